/*
 * Builds and parses key/value messages that are split into a head section and a body section of
 * raw byte values, and serialises them through a pluggable Resolver, which is TLVResolver.TLV001
 * by default. Callers fill fields with the fluent head and body setters. write then fills the
 * fixed head fields, encodes both maps and stores the bytes in content before handing off to the
 * superclass. internalRead works the other way: it decodes received bytes into a fresh TLVMessage
 * that carries the same service code, app and system IDs, resolver and sized setting.
 * TLVLoggerSupplier renders the content and the fields as a readable dump for logging.
 */
package cn.lanriza.api.net.message;

import cn.lanriza.api.Args;
import cn.lanriza.api.utils.Consumer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TLVMessage extends AbstractSizedMessage<TLVMessage, TLVMessage> {

    /**
     * Field maps keyed by name. A byte[] argument is cloned, while an int or String is stored as
     * text encoded with the charset in force at the time of the put, so a later charset change
     * does not re-encode earlier entries.
     */
    private final Map<String, byte[]> head = new HashMap<String, byte[]>();
    private final Map<String, byte[]> body = new HashMap<String, byte[]>();
    /**
     * Bound to this instance and reads the message at each call, so a dump shows whatever content
     * and fields exist when it is requested.
     */
    private final TLVLoggerSupplier supplier = new TLVLoggerSupplier(this);
    private final String serviceCode;
    private final String appID;
    private final String sysID;

    private Resolver resolver = TLVResolver.TLV001;
    private Charset charset = Charset.forName("GBK");

    /**
     * All three identifiers must be non-blank, and write copies them into head on every call,
     * overwriting any head entries with the same names.
     */
    public TLVMessage(String serviceCode, String appID, String sysID) {
        this.serviceCode = Args.notBlank(serviceCode, "serviceCode");
        this.appID = Args.notBlank(appID, "appID");
        this.sysID = Args.notBlank(sysID, "sysID");
    }

    /**
     * 设置用户信息。生产环境用于标识当前用户信息。
     *
     * @param userInfo string
     * @return this
     */
    public TLVMessage userInfo(String userInfo) {
        // Because the entry is now present, write keeps it instead of generating a random UUID.
        head.put("userInfo", Args.notBlank(userInfo, "userInfo").getBytes());
        return this;
    }

    /**
     * 设置本地通信地址。生产环境用于标识当前通信地址。
     */
    public TLVMessage localhost(String address) {
        // Stored under clientIPAddr, so write no longer falls back to the sending socket's local
        // address.
        head.put("clientIPAddr", Args.notBlank(address, "localhost").getBytes());
        return this;
    }

    public TLVMessage charset(Charset charset) {
        this.charset = Args.notNull(charset, "charset");
        return this;
    }

    /**
     * Return an unmodifiable view of the head fields
     */
    public Map<String, byte[]> head() {
        return Collections.unmodifiableMap(head);
    }

    /**
     * Return an unmodifiable view of the body fields
     */
    public Map<String, byte[]> body() {
        return Collections.unmodifiableMap(body);
    }

    /**
     * The defaulted body getters fall back only when the key is absent; an empty array still
     * counts as present, so getBodyAsInt on an empty value reaches Integer.parseInt and throws
     * NumberFormatException.
     */
    public byte[] getBodyAsBytes(String name, byte[] defaultValue) {
        byte[] val = body.get(Args.notBlank(name, "name"));
        return val != null ? val : defaultValue;
    }

    public int getBodyAsInt(String name, int defaultValue) {
        byte[] val = body.get(Args.notBlank(name, "name"));
        return val != null ? Integer.parseInt(new String(val)) : defaultValue;
    }

    public String getBodyAsString(String name, String defaultValue) {
        byte[] val = body.get(Args.notBlank(name, "name"));
        return val != null ? new String(val) : defaultValue;
    }

    /**
     * Unlike the body variants, the defaulted head getters treat an empty value as missing and
     * return defaultValue.
     */
    public byte[] getHeadAsBytes(String name, byte[] defaultValue) {
        byte[] val = head.get(Args.notBlank(name, "name"));
        return val != null && val.length > 0 ? val : defaultValue;
    }

    public int getHeadAsInt(String name, int defaultValue) {
        byte[] val = head.get(Args.notBlank(name, "name"));
        return val != null && val.length > 0 ? Integer.parseInt(new String(val)) : defaultValue;
    }

    public String getHeadAsString(String name, String defaultValue) {
        byte[] val = head.get(Args.notBlank(name, "name"));
        return val != null && val.length > 0 ? new String(val) : defaultValue;
    }

    public TLVMessage body(String key, byte[] value) {
        this.body.put(Args.notBlank(key, "key"), Args.notNull(value, "value").clone());
        return this;
    }

    public TLVMessage body(String key, int value) {
        this.body.put(Args.notBlank(key, "key"), String.valueOf(value).getBytes(charset));
        return this;
    }

    public TLVMessage body(String key, String value) {
        this.body.put(Args.notBlank(key, "key"), Args.notNull(value, "value").getBytes(charset));
        return this;
    }

    public Charset charset() {
        return this.charset;
    }

    public String errorMessage() {
        // Joins the two head fields as "code:remark", so a code of 100001 with remark "timeout"
        // gives "100001:timeout"; each of the two lookups goes through the strict getHeadAsString
        // check.
        return getHeadAsString("responseCode") + ":" + getHeadAsString("responseRemark");
    }

    public byte[] getBodyAsBytes(String name) {
        byte[] val = body.get(Args.notBlank(name, "name"));
        Args.notNull(val, name);
        // Returns a copy, whereas the defaulted getBodyAsBytes returns the stored array itself.
        return val.clone();
    }

    public int getBodyAsInt(String name) {
        byte[] val = body.get(Args.notBlank(name, "name"));
        // Rejects empty values as well as absent ones, unlike getBodyAsString, which only checks
        // for null.
        Args.check(val != null && val.length > 0, "The value of name [%s] was null or empty", name);
        return Integer.parseInt(new String(val));
    }

    public String getBodyAsString(String name) {
        byte[] val = body.get(Args.notBlank(name, "name"));
        Args.notNull(val, name);
        return new String(val);
    }

    public byte[] getHeadAsBytes(String name) {
        byte[] val = head.get(Args.notBlank(name, "name"));
        Args.check(val != null, "The value of name [%s] was null", name);
        return val.clone();
    }

    public int getHeadAsInt(String name) {
        byte[] val = head.get(Args.notBlank(name, "name"));
        Args.check(val != null && val.length > 0, "The value of name [%s] was null or empty", name);
        return Integer.parseInt(new String(val));
    }

    public String getHeadAsString(String name) {
        byte[] val = head.get(Args.notBlank(name, "name"));
        Args.check(val != null, "The value of name [%s] was null", name);
        return new String(val);
    }

    public TLVMessage head(String key, byte[] value) {
        this.head.put(Args.notBlank(key, "key"), Args.notNull(value, "value").clone());
        return this;
    }

    public TLVMessage head(String key, int value) {
        this.head.put(Args.notBlank(key, "key"), String.valueOf(value).getBytes(charset));
        return this;
    }

    public TLVMessage head(String key, String value) {
        this.head.put(Args.notBlank(key, "key"), Args.notNull(value, "value").getBytes(charset));
        return this;
    }

    @Override
    protected TLVMessage internalRead(byte[] message) {

        Map<String, Map<String, byte[]>> encode;
        // Any TLVResolver setting triggers detection by the first four bytes, so a V002 reply is
        // decoded even when this message uses TLV001; the new message still carries this message's
        // resolver.
        if (resolver instanceof TLVResolver) {
            encode = TLVResolver.resolver(message);
        } else {
            encode = resolver.decode(message);
        }

        // The reply is built on a new instance, so the request's maps stay untouched;
        // content(message) keeps the raw bytes for the logger.
        TLVMessage dstMess = new TLVMessage(serviceCode, appID, sysID).resolver(resolver).sized(sized).content(message);
        // Sections other than head and body are discarded, and a missing section leaves its map
        // empty.
        dstMess.head.putAll(encode.get("head") != null ? encode.get("head") : new HashMap<String, byte[]>());
        dstMess.body.putAll(encode.get("body") != null ? encode.get("body") : new HashMap<String, byte[]>());

        return dstMess;
    }

    public boolean isSuccessful() {
        // A message with no responseCode counts as successful; otherwise the code must be exactly
        // "000000".
        return !head.containsKey("responseCode") || "000000".equals(new String(head.get("responseCode")));
    }

    @Override
    public LoggedSupplier loggedSupplier() {
        return supplier;
    }

    public TLVMessage requiredSuccess() {
        if (head.containsKey("responseCode")
                && !"000000".equals(new String(head.get("responseCode")))) {
            // Uses the same "code:remark" text as errorMessage.
            throw new IllegalStateException(getHeadAsString("responseCode")
                    + ":" + getHeadAsString("responseRemark"));
        }
        return this;
    }

    public Resolver resolver() {
        return resolver;
    }

    public TLVMessage resolver(Resolver resolver) {
        this.resolver = Args.notNull(resolver, "resolver");
        return this;
    }

    @Override
    protected void write(OutputStream output) throws IOException {

        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");

        /** fixed message header elements **/
        // head 服务码
        head.put("serviceCode", serviceCode.getBytes(charset));
        // head 消息来源
        head.put("sysID", sysID.getBytes(charset));
        head.put("appID", appID.getBytes(charset));
        // head 交易日期
        head.put("transTime",
                head.get("transTime") == null ? df.format(new Date()).getBytes() : head.get("transTime"));
        // head 交易标志
        head.put("transFlag", head.get("transFlag") == null ? new byte[]{'1'} : head.get("transFlag"));
        // head 用户编号
        head.put("userInfo",
                head.get("userInfo") == null ? UUID.randomUUID().toString().getBytes() : head.get("userInfo"));
        // head 本地IP地址
        head.put("clientIPAddr", head.get("clientIPAddr") == null ? this.sendingSocket.localAddress().getBytes()
                : head.get("clientIPAddr"));

        // A fresh wrapper map is needed on every write because TLVResolver.encode removes the head
        // and body keys from the map it receives; the head and body maps themselves keep their
        // entries.
        Map<String, Map<String, byte[]>> encode = new HashMap<String, Map<String, byte[]>>();

        encode.put("head", head);
        encode.put("body", body);

        // The encoded bytes are stored in content, which the logger supplier and internalRead's
        // copy both expose.
        content = resolver.encode(encode);
        super.write(output);
    }

    /**
     * Keeps only a reference to the message, with no cached text.
     */
    public static class TLVLoggerSupplier implements LoggedSupplier {

        private final TLVMessage message;

        public TLVLoggerSupplier(TLVMessage message) {
            this.message = message;
        }

        @Override
        public void callback(Consumer<LoggedSupplier> action) {
            // Passes itself straight to the action.
            action.apply(this);
        }

        @Override
        public String humanFriendlyMessage() {
            StringBuilder builder = new StringBuilder();

            builder.append("Original Message\n").append("  ").append(new String(message.content(), message.charset()))
                    .append("\n");
            builder.append("Human Friendly Message\n");
            builder.append("  Content Length: ").append(message.content().length).append("\n");
            builder.append("  Message Format: ").append(message.resolver).append("\n");

            builder.append("  Head Fields: ").append(message.head().size()).append("\n");
            for (Map.Entry<String, byte[]> entry : message.head().entrySet()) {
                builder.append("  ")
                        .append(String.format(message.resolver == TLVResolver.TLV001 ? "[%16s] [%04d] [%s]\n" : "[%16s] [%08d] [%s]\n", entry.getKey(),
                                entry.getValue().length, new String(entry.getValue(), message.charset())));
            }
            builder.append("  Body Fields: ").append(message.body().size()).append("\n");

            for (Map.Entry<String, byte[]> entry : message.body().entrySet()) {
                builder.append("  ")
                        .append(String.format(message.resolver == TLVResolver.TLV001 ? "[%16s] [%04d] [%s]\n" : "[%16s] [%08d] [%s]\n", entry.getKey(),
                                entry.getValue().length, new String(entry.getValue(), message.charset())));
            }
            return builder.toString();
        }

        @Override
        public int length() {
            return message.content().length;
        }

        @Override
        public byte[] originalMessage() {
            return message.content();
        }
    }
}
