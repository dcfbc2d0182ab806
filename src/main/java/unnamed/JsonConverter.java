/*
 * Wraps one shared Gson instance; deserialize takes a reflect Type, so generic reply beans such as
 * ResponseBeanForList read back with their element type.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Beans to JSON and back with Gson. Field names are written as declared ("UserName", "TokenNo"),
 * which is how the server names them.
 */
public class JsonConverter {

    public Gson gson = new Gson();

    public String serialize(Object object) {
        return gson.toJson(object);
    }

    public <T> T deserialize(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
