/*
 * Shows an about screen whose link text, when tapped, copies a bundled PDF asset to the root of
 * external storage and opens it in a PDF viewer through a content URI. The tap goes through the
 * static openAsset, which forwards to copyAssetAndOpen. That method streams the asset with
 * copyStream, closes both streams, builds a view intent and starts it. Any failure along the way
 * is logged and shown as a toast instead of being thrown.
 */
package com.vallelia.cashloading;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.ScreenStyler;

public class AppInfo extends Activity {

	public TextView linkText;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		// Looked up only after setContentView, so findViewById resolves against the about layout.
		linkText = (TextView) findViewById(R.id.tv_link);
		
		ScreenStyler.applyStyle(this, findViewById(android.R.id.content));

		// Every tap copies the asset again before opening it.
		linkText.setOnClickListener (new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 openAsset(AppInfo.this, "TCC_Flipchart.pdf");
			}
		});
	} 

	/**
	 * Copies in 1024-byte chunks until read returns -1, writing only the count actually read, so a
	 * final 300-byte chunk writes 300 bytes and no stale buffer data; neither stream is closed
	 * here, the caller owns both.
	 */
	public final void copyStream(InputStream input, OutputStream output)
		    throws IOException {
		byte[] buffer = new byte[1024];
		int read;
		while ((read = input.read(buffer)) != -1) {
		    output.write(buffer, 0, read);
		}
	}

	 /**
	  * Static entry point that forwards to the given activity's instance method.
	  */
	 public static void openAsset(AppInfo baseActivity, String fileName) {
        baseActivity.copyAssetAndOpen(fileName);
    }

	// Copies the asset to external storage and opens it with a PDF viewer
	public final void copyAssetAndOpen(String filename) {
		        AssetManager assetManager = getAssets();

		        InputStream in = null;
		        OutputStream out = null;
		        Uri contentUri = null;
		        try {
		            in = assetManager.open(filename);
		            // The target name is the asset name under the storage root, so repeated taps
		            // reuse one file and the FileOutputStream below truncates and rewrites it.
		            String newFileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + filename;
		            File outFile = new File(newFileName);
		            // If the file is missing and cannot be created, the method returns without a
		            // toast; the finally block still closes the asset stream.
		            if(!outFile.exists() && !outFile.createNewFile()){
		            	return;
		            }
		            out = new FileOutputStream(outFile);
		            copyStream(in, out);
		            // Each stream is nulled right after closing so the finally block does not
		            // close it a second time.
		            in.close();
		            in = null;
		            out.flush();
		            out.close();
		            out = null;
		            Intent intent = new Intent(Intent.ACTION_VIEW);
		            // The authority is the package name plus ".provider"; FileProvider throws if
		            // no provider with that authority covers this path, and that exception lands
		            // in the catch below.
		            contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", outFile);

		       intent.setDataAndType(contentUri, "application/pdf");
		       intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		       intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		       intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		       intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		       // With no activity able to view application/pdf this throws, which is also reported
		       // through the catch below.
		       startActivity(intent);

		        } catch (Exception e) {
		            // Missing assets, storage errors, provider errors and missing viewers all end
		            // up here as one log line and one short toast.
		            Log.e("cra", e.toString());
		            Toast.makeText(this, "cra: " + e.toString(), Toast.LENGTH_SHORT).show();
		       } finally {
		            // Streams a failure left open are closed here.
		            try {
		                if (in != null) in.close();
		                if (out != null) out.close();
		            } catch (IOException e) {
		                e.printStackTrace();
		            }
		       }
		    }


	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
