/*
 * SQLiteOpenHelper for one database with two text-only tables, bank and city. The tables have no
 * keys or constraints, so inserting the same row twice stores it twice. onCreate builds both
 * tables on first open, and the loaders read every row into response beans. The clear and insert
 * methods rewrite the tables; writers such as the bank master service delete first and then insert
 * row by row, each statement on its own.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.vallelia.response_entities.BankMasterResponse;
import com.vallelia.response_entities.CityInfoResponse;

import java.util.ArrayList;

/**
 * The local database with the bank and city masters that ChequeLoading checks its bank and city
 * fields against. Every call gets the database from the helper, which opens it again when needed,
 * so the tables can still be written after close().
 */
public class LocalDbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "tcc_masters.db";
    /**
     * Raising this calls onUpgrade, which changes nothing, so any schema change needs upgrade code
     * along with it.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String BANK_TABLE = "bank";
    public static final String CITY_TABLE = "city";

    public LocalDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here matches the projections the loaders read by index.
        db.execSQL("CREATE TABLE " + BANK_TABLE + " (BankName TEXT, BankCode TEXT)");
        db.execSQL("CREATE TABLE " + CITY_TABLE + " (CityName TEXT, CityId TEXT, StateId TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only the first version of the schema.
    }

    /**
     * Creates or opens the database now instead of on the first query.
     */
    public void open() {
        getWritableDatabase();
    }

    public boolean hasRows(String table) {
        // queryNumEntries counts the rows, so an empty table gives false.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), table) > 0;
    }

    public ArrayList<BankMasterResponse> loadBanks() {
        ArrayList<BankMasterResponse> banks = new ArrayList<BankMasterResponse>();
        Cursor cursor = getReadableDatabase().query(BANK_TABLE,
                new String[]{"BankName", "BankCode"}, null, null, null, null, null);
        // The cursor starts before the first row, so an empty table gives an empty list.
        while (cursor.moveToNext()) {
            BankMasterResponse bank = new BankMasterResponse();
            // Indexes 0 and 1 follow the projection order, BankName then BankCode.
            bank.setBankName(cursor.getString(0));
            bank.setBankCode(cursor.getString(1));
            banks.add(bank);
        }
        cursor.close();
        return banks;
    }

    public ArrayList<CityInfoResponse> loadCities() {
        ArrayList<CityInfoResponse> cities = new ArrayList<CityInfoResponse>();
        Cursor cursor = getReadableDatabase().query(CITY_TABLE,
                new String[]{"CityName", "CityId", "StateId"}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            CityInfoResponse city = new CityInfoResponse();
            city.setCityName(cursor.getString(0));
            city.setCityId(cursor.getString(1));
            city.setStateId(cursor.getString(2));
            cities.add(city);
        }
        cursor.close();
        return cities;
    }

    public void clearBankTable() {
        // A null where clause deletes every row.
        getWritableDatabase().delete(BANK_TABLE, null, null);
    }

    /**
     * Deletes the cities the where clause selects; an empty one deletes them all.
     */
    public void clearCityTable(String whereClause) {
        // The clause is raw SQL with no bound arguments, for example "StateId = '7'".
        getWritableDatabase().delete(CITY_TABLE, whereClause, null);
    }

    public void insertBank(String bankName, String bankCode) {
        ContentValues values = new ContentValues();
        values.put("BankName", bankName);
        values.put("BankCode", bankCode);
        getWritableDatabase().insert(BANK_TABLE, null, values);
    }

    public void insertCity(String cityName, String cityId, String stateId) {
        ContentValues values = new ContentValues();
        values.put("CityName", cityName);
        values.put("CityId", cityId);
        values.put("StateId", stateId);
        getWritableDatabase().insert(CITY_TABLE, null, values);
    }
}
