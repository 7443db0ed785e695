/*
 * Encodes and decodes the sectioned TLV wire format that TLVMessage uses. A message starts with a
 * 4-byte version tag and one ASCII digit giving the section count, then a header listing each
 * section's entry count and name, then every section's entries as key length, key, value length
 * and value. The two constants differ only in how lengths are written: TLV001 uses ASCII decimal
 * digits (2 for keys, 4 for values) and TLV002 uses big-endian binary (2 and 4 bytes). encode and
 * decode are shared and call the abstract length hooks, while the static resolver picks the
 * constant whose tag matches a message's first four bytes.
 */
package cn.lanriza.api.net.message;

import cn.lanriza.api.Args;
import cn.lanriza.api.utils.Hex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * TLV (TYPE, LENGTH, VALUE) 消息协议解析器
 */
public enum TLVResolver implements Resolver {
    // 长度域固定长度，标签域不固定长度，值域不固定长度
    TLV001("V001") {

        @Override
        protected void encodeKeyLength(ByteArrayOutputStream output, byte[] bytes) {
            Args.notNull(output, "stream");
            // Two ASCII digits, covering lengths 0 to 99; a length of 4 is written as "04".
            output.write((byte) (bytes.length / 10 + '0'));
            output.write((byte) (bytes.length % 10 + '0'));
        }

        @Override
        protected void encodeValueLength(ByteArrayOutputStream output, byte[] bytes) {
            Args.notNull(output, "stream");
            // Four ASCII digits, covering lengths 0 to 9999; a length of 123 is written as "0123".
            output.write(bytes.length / 1000 + '0');
            output.write(bytes.length % 1000 / 100 + '0');
            output.write(bytes.length % 100 / 10 + '0');
            output.write(bytes.length % 10 + '0');
        }

        @Override
        public byte[] readBytesByLength(ByteArrayInputStream stream, int length) throws IOException {
            // Reads `length` ASCII digits, parses them and then reads that many bytes; with a
            // length of 4, the input "0005hello" yields "hello".
            return readBytes(stream, Integer.parseInt(new String(readBytes(stream, length))));
        }

    },

    // 长度域长度固定，标签域不固定长度，值域不固定长度
    TLV002("V002") {
        @Override
        protected void encodeKeyLength(ByteArrayOutputStream output, byte[] bytes) {
            Args.notNull(output, "stream");
            // Big-endian unsigned 16-bit value; a length of 300 is written as 0x01 0x2C.
            output.write((byte) ((bytes.length >>> 8) & 0xFF));
            output.write((byte) ((bytes.length) & 0xFF));
        }

        @Override
        protected void encodeValueLength(ByteArrayOutputStream output, byte[] bytes) {
            Args.notNull(output, "stream");
            output.write((byte) ((bytes.length >>> 24) & 0xFF));
            output.write((byte) ((bytes.length >>> 16) & 0xFF));
            output.write((byte) ((bytes.length >>> 8) & 0xFF));
            output.write((byte) ((bytes.length) & 0xFF));
        }

        @Override
        public byte[] readBytesByLength(ByteArrayInputStream stream, int length) throws IOException {
            // BigInteger with signum 1 reads the prefix as unsigned, so 0x01 0x2C gives 300.
            return readBytes(stream, new BigInteger(1, readBytes(stream, length)).intValue());
        }

    };

    private static final String BODY = "body";
    private static final String HEAD = "head";
    /**
     * A temporary entry in each section map that holds the declared entry count between decode's
     * two passes; it is removed before decode returns.
     */
    private static final String SIZE_KEY = "_size_";


    public static Map<String, Map<String, byte[]>> resolver(byte[] data) {
        Args.check(data != null && data.length > 4, "Too short message.");
        TLVResolver v1 = TLVResolver.TLV001;
        if (v1.getVersion().equals(new String(Arrays.copyOf(data, 4)))) {
            return v1.decode(data);
        }
        TLVResolver v2 = TLVResolver.TLV002;
        if (v2.getVersion().equals(new String(Arrays.copyOf(data, 4)))) {
            return v2.decode(data);
        }
        // The error includes the hex of at most the first 8192 bytes.
        throw new IllegalStateException("Can not decode message: "
                + Hex.encode(Arrays.copyOf(data, Math.min(data.length, 8192))));
    }

    private final String version;

    private TLVResolver(String version) {
        this.version = version;
    }

    /**
     * 动态解析相应内容
     *
     * @param content 相应内容
     * @return 解析后的内容（key value map）
     */
    @Override
    public Map<String, Map<String, byte[]>> decode(byte[] content) {
        Args.check(content != null && content.length > 4, "Too short message.");
        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(content.clone());

            byte[] versionBytes = readBytes(stream, 4);

            Args.check(version.equals(new String(versionBytes)), "Message version not matched " + version);

            // A single ASCII digit, so '2' gives 2; a '0' or any byte below '0' fails the check
            // that follows.
            int fieldLength = readBytes(stream, 1)[0] - '0';

            Args.check(fieldLength > 0, "The field of message was illegal.");
            // 初始字段解析
            Map<String, Map<String, byte[]>> messages = new LinkedHashMap<String, Map<String, byte[]>>(versionBytes[0]);
            for (int index = 0; index < fieldLength; index++) {
                // The entry count is two ASCII digits in both versions because writeValueSize
                // always writes decimal, while the section name length uses the version's own
                // key-length encoding.
                byte fieldSize = Byte.parseByte(new String(readBytes(stream, 2)));
                Map<String, byte[]> values = new HashMap<String, byte[]>();
                String fieldName = new String(readBytesByLength(stream, 2));
                values.put(SIZE_KEY, new byte[]{fieldSize});
                messages.put(fieldName, values);
            }

            // 字段值的解析
            for (Map<String, byte[]> values : messages.values()) {
                byte fieldSize = values.get(SIZE_KEY)[0];
                for (int index = 0; index < fieldSize; index++) {
                    values.put(new String(readBytesByLength(stream, 2)), readBytesByLength(stream, 4));
                }
                values.remove(SIZE_KEY);
            }
            return messages;
        } catch (Exception e) {
            throw new IllegalStateException("Decode message "
                    + Hex.encode(Arrays.copyOf(content, Math.min(content.length, 8192))) + " failed.", e);
        }
    }

    @Override
    public byte[] encode(Map<String, Map<String, byte[]>> values) throws IOException {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            output.write(version.getBytes());

            // body is always written, as an empty section if absent, so one is added to the count
            // when it is missing. Example with TLV001, head {a:"xy"} and no body: "V0012"
            // "0104head" "0004body" "01a0002xy".
            output.write(String.valueOf(values.containsKey(BODY) ? values.size() : values.size() + 1).getBytes());
            Set<String> keys = values.keySet();
            // This check runs after the prefix is written; a failure here is caught below and
            // rethrown as an IOException.
            Args.check(values.size() >= 1 && values.containsKey(HEAD),
                    "The message must be contain head: %s", values);

            Map<String, byte[]> head = values.get(HEAD);
            Args.notNull(head, HEAD);

            writeValueSize(output, HEAD, countValues(head));
            // keys is the map's live key-set view, so this removes head from the caller's map, and
            // the caller must pass a map it can give up.
            keys.remove(HEAD);
            Map<String, byte[]> body = values.get(BODY);
            if (null == body) {
                body = new HashMap<String, byte[]>();
            }
            writeValueSize(output, BODY, countValues(body));
            keys.remove(BODY);
            // other...
            for (String key : keys) {
                writeValueSize(output, key, countValues(values.get(key)));
            }
            // Entry data follows the header's order (head, body, then the other sections), which
            // decode relies on to pair entries with sections by position.
            writeField(output, head);
            writeField(output, body);
            values.remove(HEAD);
            values.remove(BODY);
            // other...
            for (Map<String, byte[]> map : values.values()) {
                writeField(output, map == null ? new HashMap<String, byte[]>() : map);
            }
            return output.toByteArray();
        } catch (Exception e) {
            // The IOException message contains "Encode message failed." followed by the stack
            // trace text.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            buffer.write("Encode message failed.\n".getBytes());
            e.printStackTrace(new PrintStream(buffer));
            throw new IOException(buffer.toString());
        }
    }

    public String getVersion() {
        return version;
    }

    /**
     * Skips null values exactly as writeField does, so each header count matches the number of
     * entries actually written.
     */
    private static int countValues(Map<String, byte[]> values) {
        int count = 0;
        if (values != null) {
            for (byte[] value : values.values()) {
                if (value != null) {
                    count++;
                }
            }
        }
        return count;
    }

    protected byte[] readBytes(ByteArrayInputStream stream, int len) throws IOException {
        Args.check(len >= 0, "Read message failed: illegal length %d", len);
        // A zero length returns an empty array without touching the stream.
        if (len == 0) {
            return new byte[0];
        }
        Args.notNull(stream, "stream");
        int available = stream.available();
        // Refuses to read past the bytes remaining, so a truncated message fails here instead of
        // producing a short array.
        Args.check(len <= available, "Read message failed: expected %d, but %d", len, available);
        byte[] bytes = new byte[len];
        int read = stream.read(bytes);
        Args.check(len == read, "Read message failed: expected %d, but %d", len, read);
        return bytes;
    }

    protected abstract void encodeKeyLength(ByteArrayOutputStream output, byte[] bytes);

    protected abstract void encodeValueLength(ByteArrayOutputStream output, byte[] bytes);

    public abstract byte[] readBytesByLength(ByteArrayInputStream stream, int lenthLen) throws IOException;

    protected void writeField(ByteArrayOutputStream output, Map<String, byte[]> values) throws IOException {
        for (Map.Entry<String, byte[]> entry : values.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            String key = entry.getKey();
            // Key bytes use the platform default charset, and the same bytes feed both the length
            // prefix and the written key.
            encodeKeyLength(output, key.getBytes());
            output.write(key.getBytes());
            encodeValueLength(output, entry.getValue());
            output.write(entry.getValue());
        }
    }

    protected void writeValueSize(ByteArrayOutputStream stream, String key, int size) throws IOException {
        // Two ASCII digits for the count (0 to 99), then the name; under TLV001, a head with 7
        // entries is written as "07" "04" "head".
        stream.write((byte) (size / 10 + '0'));
        stream.write((byte) (size % 10 + '0'));
        encodeKeyLength(stream, key.getBytes());
        stream.write(key.getBytes());
    }
}
