/*
 * Sends a JSON object holding "head" and "body" objects as UTF-8 text behind a size prefix. The
 * head and body setters add members to those two objects. write serializes the whole object into
 * content just before the inherited framing, and a read parses the received text back into a new
 * message with the same prefix size.
 */
package cn.lanriza.api.net.message;

import cn.lanriza.api.Args;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import cn.lanriza.api.utils.Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class JSONMessage extends AbstractSizedMessage<JSONMessage, JSONMessage> {

    private static final Gson GSON = Utils.gson;

    /**
     * object() returns this same instance, so callers who change it change what write sends.
     */
    private final JsonObject object;

    public JSONMessage() {
        object = new JsonObject();
        object.add("head", new JsonObject());
        object.add("body", new JsonObject());
    }

    /**
     * Adding a key that already exists replaces its value.
     */
    public JSONMessage body(String key, JsonPrimitive primitive) {
        object.getAsJsonObject("body").add(key, Args.notNull(primitive, "primitive"));
        return this;
    }

    public JSONMessage head(String key, JsonPrimitive primitive) {
        object.getAsJsonObject("head").add(key, Args.notNull(primitive, "primitive"));
        return this;
    }

    public JsonObject object() {
        return object;
    }

    public JSONMessage body(String key, int primitive) {
        object.getAsJsonObject("body").add(key, new JsonPrimitive(primitive));
        return this;
    }

    public JSONMessage head(String key, int primitive) {
        object.getAsJsonObject("head").add(key, new JsonPrimitive(primitive));
        return this;
    }

    public JSONMessage body(String key, boolean primitive) {
        object.getAsJsonObject("body").add(key, new JsonPrimitive(primitive));
        return this;
    }

    public JSONMessage head(String key, boolean primitive) {
        object.getAsJsonObject("head").add(key, new JsonPrimitive(primitive));
        return this;
    }

    public JSONMessage body(String key, String primitive) {
        object.getAsJsonObject("body").add(key, new JsonPrimitive(primitive));
        return this;
    }

    public JSONMessage head(String key, String primitive) {
        object.getAsJsonObject("head").add(key, new JsonPrimitive(primitive));
        return this;
    }

    @Override
    protected void write(OutputStream out) throws IOException {
        // Content is rebuilt from object on each write, so bytes set earlier through
        // content(byte[]) are overwritten.
        content = object.toString().getBytes("UTF-8");
        super.write(out);
    }

    @Override
    protected JSONMessage internalRead(byte[] content) throws UnsupportedEncodingException {
        // The received object is used as is, so head and body exist only if the peer sent them.
        JsonObject read = GSON.fromJson(new String(content, "UTF-8"), JsonObject.class);
        return new JSONMessage(read).sized(sized);
    }

    /**
     * Wraps an already parsed object without adding head or body.
     */
    JSONMessage(JsonObject object) {
        this.object = object;
    }
}
