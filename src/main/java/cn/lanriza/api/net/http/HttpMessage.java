/*
 * Base for HTTP requests and responses that share headers, version, body and an optional
 * authorization, and travel over a connection as raw bytes. write() encodes the init line, headers
 * and body into one buffer, records it for logging and sends it. internalRead() uses the nested
 * Reader to parse a reply from the stream into a Response built by the subclass's createMessage().
 * Reader keeps every byte it reads in a cache with a consumed position. Lines and bodies are
 * carved from that same buffer, and allMessage() returns the whole raw reply for the log supplier.
 */
package cn.lanriza.api.net.http;

import cn.lanriza.api.Args;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.Connection;
import cn.lanriza.api.net.ConnectionPool;
import cn.lanriza.api.net.Message;
import cn.lanriza.api.net.message.LoggedSupplier;
import cn.lanriza.api.net.message.SimpleLoggedSupplier;
import cn.lanriza.api.utils.Hex;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public abstract class HttpMessage<Request extends HttpMessage<?, ?>, Response extends HttpMessage<?, ?>> extends Message<Request, Response> {
    
    private static final Logger log = LoggerFactory.getLogger(HttpMessage.class);
    
    /**
     * 认证
     */
    protected Authorization authorization;
    
    /**
     * Raw bytes last written or read, with their charset; write() sets it on this message, and
     * internalRead() sets it on the response.
     */
    protected LoggedSupplier supplier;

    /**
     * OAUTH 或者token等等其他校验方式的头文件存储在此
     */
    protected HttpHeaders headers = new HttpHeaders();
    /**
     * version 支持1.1版本
     */
    protected HttpVersion version = HttpVersion.HTTP_1_1;
    /**
     * 存储Content
     */
    protected byte[] content = new byte[0];
    
    /**
     * Subclasses return the first line without its trailing CRLF; write() appends it.
     */
    abstract String encodeInitLine();
    
    /**
     * Subclass hook that builds the reply from the parsed first line, headers and body.
     */
    abstract Response createMessage(String initLine, HttpHeaders headers, byte[] content);

    /**
     * 获取有用的字符串，
     *
     * @param str string
     * @return 所有有用字符串的最后关标
     */
    static int findEndOfString(String str) {
        // Scans backwards to the last non-whitespace char and returns the index after it: "abc  "
        // gives 3, and an empty or all-whitespace string gives 0.
        for (int i = str.length() - 1; i >= 0; --i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Skips lenient separators from offset and returns the index of the first other char, or the
     * length if only separators remain. Other whitespace such as LF throws instead of counting as
     * content.
     */
    static int findNonSPLenient(String sb, int offset) {
        for (int result = offset; result < sb.length(); result++) {
            char c = sb.charAt(result);
            if (isSPLenient(c)) {
                continue;
            }
            if (Character.isWhitespace(c)) {
                throw new IllegalArgumentException(
                        "Invalid separator, only support SP 0x20 0x09 0x0B 0x0C 0x0D");
            }
            return result;
        }
        return sb.length();
    }

    /**
     * Returns the index of the first lenient separator at or after offset, or the string length if
     * there is none: ("GET /a HTTP/1.1", 0) gives 3.
     */
    static int findSPLenient(String str, int offset) {
        for (int result = offset; result < str.length(); result++) {
            if (isSPLenient(str.charAt(result))) {
                return result;
            }
        }
        return str.length();
    }

    /**
     * @param authorization 加密校验方式，一般是AKSK验证
     * @return 链式调用不会返回错误
     */
    public Request authorization(Authorization authorization) {
        this.authorization = Args.notNull(authorization, "authorization");
        // The unchecked cast relies on Request being the concrete subclass's own type, which lets
        // setters chain.
        return (Request) this;
    }

    /**
     * Getter 方法
     *
     * @return 内容
     */
    public byte[] content() {
        return content;
    }

    /**
     * 获取 head 中的 Content-Length 值
     *
     * @param headers http head
     * @return content body length
     * @throws IOException 异常
     */
    int getContentLength(HttpHeaders headers) throws IOException {
        // An absent header means no body, so 0 bytes are read.
        List<String> values = headers.allValues("Content-Length");
        if (values == null || values.isEmpty()) return 0;

        String length = values.get(0).trim();
        // Repeated Content-Length values pass only when all trimmed values agree: "12" and " 12"
        // pass, while 12 and 13 throw.
        for (int i = 1; i < values.size(); i++) {
            if (!length.equals(values.get(i).trim())) {
                throw new IOException("Multiple Content-Length values found " + values);
            }
        }
        try {
            return Integer.parseInt(length);
        } catch (NumberFormatException e) {
            throw new IOException("Can not format string " + length + " to number");
        }
    }

    /**
     * 一般需要被重写，默认获取Content-Type中的charset，如果没有就Set为UTF-8
     *
     * @param contentType ContentType
     * @return charset
     */
    protected String getResponseCharset(String contentType) {
        int start;
        // The +7+1 skips "charset" and the char after it. For "text/plain; charset=GBK; x=y" the
        // result is GBK; with no later semicolon, the rest of the string is taken.
        if (contentType != null && contentType.length() > 0 && (start = contentType.indexOf("charset")) != -1) {
            int semicolon = contentType.indexOf(";", start);
            return contentType.substring(start + 7 + 1, semicolon == -1 ? contentType.length() : semicolon);
        }
        return "UTF-8";
    }

    /**
     * 添加Head属性
     *
     * @param name  头属性名称
     * @param value 头属性内容
     * @return new Request
     */
    public Request header(String name, String value) {
        this.headers.append(name, value);
        return (Request) this;
    }

    public HttpHeaders headers() {
        return headers;
    }

    @Override
    public LoggedSupplier loggedSupplier() {
        return supplier;
    }

    /**
     * getter
     *
     * @return version
     */
    public HttpVersion version() {
        return version;
    }

    @Override
    protected void write(OutputStream outputStream) throws IOException {
        ByteArrayOutputStream allData = new ByteArrayOutputStream();
        // The init line and header block each end with CRLF. The second CRLF after the headers
        // forms the empty line that separates them from the body.
        allData.write(this.encodeInitLine().getBytes("US-ASCII"));
        allData.write("\r\n".getBytes());
        allData.write(this.headers.encode().getBytes("US-ASCII"));
        allData.write("\r\n".getBytes());
        allData.write(content);
        byte[] bytes = allData.toByteArray();
        // The supplier is set before logging and sending, so it holds exactly the bytes about to
        // go out. Its charset comes from this message's Content-Type, or UTF-8 by default.
        supplier = new SimpleLoggedSupplier(bytes, getResponseCharset(headers().firstValue("Content-Type")));

        logWrite(log);

        outputStream.write(bytes);
        outputStream.flush();
    }

    /**
     * 设置Body内容
     *
     * @param content 内容
     * @return new
     */
    public Request content(byte[] content) {
        // A null or empty body is ignored and the earlier content kept. Each accepted call appends
        // another Content-Length value instead of replacing the earlier one.
        if (content != null && content.length > 0) {
            this.headers.append("Content-Length", String.valueOf(content.length));
            this.content = content;
        }
        return (Request) this;
    }

    Request headers(HttpHeaders headers) {
        this.headers = Args.notNull(headers, "headers");
        return (Request) this;
    }

    @Override
    protected Response internalRead(InputStream inputStream) throws IOException {
        // Reads the init line, then the headers, then the body. The body is chunk-decoded only
        // when this message's version is HTTP/1.1 and the reply declares chunked
        // Transfer-Encoding. Otherwise Content-Length bytes are read, or 0 when that header is
        // absent.
        Reader reader = new Reader(inputStream, sendingSocket);
        // 第一行内容
        String str = reader.readInitLine();
        // head内容
        HttpHeaders headers = reader.readHeaders();
        // body内容
        byte[] content;
        // chunk encode
        if (HttpVersion.HTTP_1_1.equals(version) && headers.containValue("Transfer-Encoding", "chunked"))
            content = reader.readChunkContent();
        else
            content = reader.readContent(getContentLength(headers));
        Response response = createMessage(str, headers, content);
        // The logged bytes come from the whole reader cache, so they include the init line,
        // headers and body.
        response.supplier = new SimpleLoggedSupplier(reader.allMessage(), getResponseCharset(response.headers().firstValue("Content-Type")));

        // The reply carries the same connection and pool as the message that read it.
        Connection sendingSocket = this.sendingSocket;
        if (sendingSocket != null) {
            response.sendingSocket(sendingSocket);
        }
        ConnectionPool sendingPool = this.sendingPool;
        if (sendingPool != null) {
            response.sendingPool(sendingPool);
        }
        response.logRead(log);
        return response;
    }

    /**
     * setter
     *
     * @param version http version
     * @return new
     */
    public Request version(HttpVersion version) {
        this.version = Args.notNull(version, "version");
        return (Request) this;
    }

    /**
     * Determines whether the provided character is a linear white space
     */
    static boolean isSPLenient(char c) {
        // Space, tab, vertical tab, form feed and CR count as separators; LF does not.
        return c == ' ' || c == '\t' || c == 0x0B || c == '\f' || c == '\r';
    }
    
    static class Reader {
        
        private static final Logger log = LoggerFactory.getLogger(Reader.class);
        
        /**
         * Every byte read from the stream accumulates here, and pos marks how far lines and bodies
         * have been consumed. Bytes past a line stay for the next call.
         */
        private final ByteArrayOutputStream cache = new ByteArrayOutputStream();
        private final InputStream stream;
        /**
         * Reads arrive in chunks of up to 2048 bytes, so reading a header line may also pull in
         * body bytes.
         */
        private final byte[] buffer = new byte[2048];
        private final Connection sendingClient;
        private int pos = 0;

        public Reader(InputStream stream, Connection sendingClient) {
            this.stream = Args.notNull(stream, "stream");
            this.sendingClient = Args.notNull(sendingClient, "sendingClient");
        }

        public byte[] allMessage() {
            return cache.toByteArray();
        }

        byte[] readChunkContent() throws IOException {
            ByteArrayOutputStream bodyStream = new ByteArrayOutputStream();
            while (true) {
                // Each chunk starts with its size in hex: "1a" means 26 bytes. A size of 0 ends
                // the loop.
                int length = Integer.parseInt(readLine(), 16);
                if (length <= 0) {
                    break;
                }
                bodyStream.write(readContent(length));
                // Consumes the CRLF that follows each chunk's data.
                readLine(); // End of this chunk
            }
            // Consumes one more line after the zero-size chunk, the final CRLF.
            readLine(); // End of all
            return bodyStream.toByteArray();
        }

        byte[] readContent(int length) throws IOException {
            Args.notNegative(length, "content size");
            byte[] body;

            // Bytes already buffered, for example pulled in while reading headers, are served
            // without touching the stream.
            if (cache.size() - pos >= length) {
                body = new byte[length];
                System.arraycopy(cache.toByteArray(), pos, body, 0, length);
                pos += length;
                return body;
            }

            // 最多等待 soTimeout ms
            int timeOut = sendingClient.socket().getSoTimeout();
            // The wait is bounded by the socket's SO_TIMEOUT, measured from before the first read.
            // The deadline is checked after each read, so a read that completes the body stops the
            // loop before any throw.
            long now = System.currentTimeMillis();
            while (cache.size() - pos < length) {
                int len = stream.read(buffer);
                if (len == -1) {
                    // do nothing
                } else {
                    if (log.isTraceEnabled()) {
                        log.trace("{} read message: {}", sendingClient, Hex.dump(buffer, 0, len));
                    }
                    cache.write(buffer, 0, len);
                }
                // 超时 且 数据未读完
                if (System.currentTimeMillis() - now >= timeOut && length != cache.size() - pos) {
                    throw new SocketTimeoutException(sendingClient + " read " + length + " bytes data timeout (" + timeOut + "ms)");
                }
            }

            body = new byte[length];
            System.arraycopy(cache.toByteArray(), pos, body, 0, length);
            pos += length;

            return body;
        }
        
        HttpHeaders readHeaders() throws IOException {
            List<String> headLines = new ArrayList<>();
            String str;
            // Collects lines until the empty line that ends the header block.
            while ((str = readLine()) != null && str.length() > 0) {
                log.trace("{} read header line: {}", sendingClient, str);
                headLines.add(str);
            }
            HttpHeaders headers = new HttpHeaders();
            for (String line : headLines) {
                int index = line.indexOf(":");
                if (index == -1) {
                    throw new IllegalArgumentException("Can not decode header " + line + ", No colon found");
                }

                String name = line.substring(0, index);
                // Everything after the first colon is the value, so "Host: a:80" gives name Host
                // and value " a:80", which append() trims.
                String value = index == line.length() ? "" : line.substring(index + 1);
                headers.append(name, value);
            }
            return headers;
        }
        
        public String readInitLine() throws IOException {
            String line = readLine();
            log.trace("{} read http init line: {}", sendingClient, line);
            return line;
        }

        /**
         * 读取一行数据，遇到\r\n结束
         *
         * @return 一行数据
         * @throws EOFException 流结束
         */
        public String readLine() throws IOException {
            int index = -1;
            do {
                byte[] tmp = cache.toByteArray();
                // Searches from pos for CR followed by LF, rescanning the unconsumed cache after
                // each new read.
                for (int i = pos; i + 1 < cache.size(); i++) {
                    if (tmp[i] == '\r' && tmp[i + 1] == '\n') {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    int len = stream.read(buffer);
                    // End of stream before a CRLF is found raises EOFException.
                    if (len == -1) {
                        throw new EOFException("Can not read any message");
                    }
                    if (log.isTraceEnabled()) {
                        log.trace("{} read message: {}", sendingClient, Hex.dump(buffer, 0, len));
                    }
                    cache.write(buffer, 0, len);
                }
            } while (index == -1);
            byte[] str = new byte[index - pos];
            System.arraycopy(cache.toByteArray(), pos, str, 0, str.length);
            // pos moves past the CRLF, and the returned text excludes it: "HTTP/1.1 200 OK\r\n"
            // yields "HTTP/1.1 200 OK".
            pos = index + 2;
            return new String(str, "US-ASCII");
        }
    }
    
}
