package cn.lanriza.api.v4;

import cn.lanriza.api.Args;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.net.Client;
import cn.lanriza.api.net.ClientBuilder;
import cn.lanriza.api.net.ConnectionProperties;
import cn.lanriza.api.net.discovery.CRAMDiscovery;
import cn.lanriza.api.net.http.AKSKAuthorization;
import cn.lanriza.api.net.http.Authorization;
import cn.lanriza.api.net.http.HttpRequest;
import cn.lanriza.api.net.http.HttpResponse;
import cn.lanriza.api.net.http.HttpStatus;
import cn.lanriza.api.utils.Utils;
import cn.lanriza.api.v4.annotation.Configuration;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A synchronous http client that executes requests against discovered or fixed service addresses.
 * Create one with {@link #create()}, from a configuration file, or with
 * {@link #generateService(Class)} on an annotated interface.
 */
public final class ServiceClient {

  private static final Logger log = LoggerFactory.getLogger(ServiceClient.class);
  private static final Gson GSON = Utils.gson;
  final CRAMDiscovery discovery;
  final Client client;
  final ConnectionProperties properties;
  Authorization authorization;

  /**
   * Discovery addresses, when any are set, take precedence over fixed service addresses. Only then
   * is discovery kept, carrying the builder's authorization. With no discovery addresses the fixed
   * addresses are used and discovery stays null, which execute checks before asking for enabled
   * pools.
   */
  ServiceClient(ServiceClientBuilder builder) {
    ClientBuilder cb = builder.builder;
    if (!builder.cram.addresses().isEmpty()) {
      this.client = cb.discovery(builder.cram).build();
      this.discovery = builder.cram.authorization(builder.authorization);
    } else {
      this.client = cb.discovery(builder.fixed).build();
      this.discovery = null;
    }
    this.properties = cb.properties();
    this.authorization = builder.authorization;
  }

  /**
   * A null parse result, a non-object body, or an object without responseCode is returned
   * unchanged. A non-zero responseCode is reported as a 500 even when the HTTP status was 200.
   */
  static String checkResponseCode(String result) {
    JsonElement json = GSON.fromJson(result, JsonElement.class);
    // a non-zero responseCode in the body marks a failed call
    if (json != null && json.isJsonObject() && json.getAsJsonObject().has("responseCode")
        && json.getAsJsonObject().get("responseCode").getAsInt() != 0) {
      throw new HttpResponseException(HttpStatus.INTERNAL_SERVER_ERROR.code(),
          HttpStatus.INTERNAL_SERVER_ERROR.reasonPhrase(), result);
    }
    return result;
  }

  public static ServiceClientBuilder create() {
    return new ServiceClientBuilder();
  }

  /**
   * Create a http service with user-defined annotation interface. The configuration file address
   * must be declared with {@link cn.lanriza.api.v4.annotation.Configuration} annotation.
   *
   * @param clazz annotated interface
   * @param <T>   type of the service to generate
   * @return a http service generated from the interface define.
   */
  public static <T> T generateService(Class<T> clazz) {
    Configuration configuration = clazz.getAnnotation(Configuration.class);
    if (configuration == null) {
      throw new IllegalArgumentException(
          "The configuration file address must be declared on the interface " + clazz.getName()
              + " using the annotation " + Configuration.class.getSimpleName());
    }
    log.info("Found configuration file with [{}:{}]", configuration.location(),
        configuration.value());
    ServiceClient client;
    // PATH, ENVIRONMENT and JVM_PROPERTY all end up as a file path; the variable or property holds
    // that path. CLASSPATH opens a resource through this class's loader. A missing variable or
    // property passes null to create(String). A missing resource passes a null stream, which
    // ServiceConfig rejects.
    switch (configuration.location()) {
      case PATH:
        client = ServiceClient.create(configuration.value());
        break;
      case CLASSPATH:
        try (InputStream in =
            ServiceClient.class.getClassLoader().getResourceAsStream(configuration.value())) {
          client = ServiceClient.create(in);
        } catch (IOException e) {
          throw new IllegalArgumentException(e);
        }
        break;
      case ENVIRONMENT:
        client = ServiceClient.create(System.getenv(configuration.value()));
        break;
      case JVM_PROPERTY:
        client = ServiceClient.create(System.getProperty(configuration.value()));
        break;
      default:
        throw new IllegalArgumentException("Not support load configuration file from "
            + configuration.location() + ":" + configuration.value());
    }
    return new ServiceGenerator(client).generate(clazz);
  }

  byte[] execute(HttpRequest request) throws IOException {
    Args.notNull(request, "http request");
    // The request is first tried on its own with the connection properties. Only when that returns
    // null does the pooled client send it.
    HttpResponse response = request.authorization(authorization).request(properties);
    if (response == null) {
      if (discovery != null) { // for dynamically discovery
        // The service name is the URI path with every slash removed: "/sign" and "/sign/" both
        // give "sign", and "/a/b" gives "ab".
        String service = request.uri().getPath().replace("/", "");
        request.enabledPools(discovery.enabledAddresses(service));
      }
      response = (HttpResponse) client.send(request);
    }
    HttpStatus status = response.status();
    log.info("Service {} response with status code {}", request.uri().toASCIIString(),
        status.code());
    String contentType = response.headers().firstValue("Content-Type");
    // A missing or blank Content-Type is accepted. Any other type is rejected before the status is
    // looked at, so a non-JSON error response surfaces as IllegalStateException, not
    // HttpResponseException.
    if (!Args.isBlank(contentType) && !contentType.startsWith("application/json")) {
      throw new IllegalStateException(
          "The response type is not application/json, actual: " + contentType);
    }
    byte[] content = response.content();
    String charset = getResponseCharset(response.headers().firstValue("Content-Type"));
    String result = new String(content, charset);
    // Only exactly 200 counts as success. Other 2xx codes throw as well.
    if (status.code() != HttpStatus.OK.code()) {
      throw new HttpResponseException(status.code(), status.reasonPhrase(), result);
    }
    result = checkResponseCode(result);
    // Re-encoded as UTF-8, which ServiceExecutor decodes.
    return result.getBytes("UTF-8");
  }

  /**
   * Extract the charset parameter from a Content-Type value, UTF-8 if absent.
   */
  String getResponseCharset(String contentType) {
    String charset = "UTF-8"; // default charset

    // analyze Content-Type like(if present):
    // Content-Type: application/json; charset=UTF-8
    String param = "charset";
    if (contentType != null && contentType.length() > 0) {
      // Finds "charset" anywhere in the value and skips one more character, taken to be '='. It
      // reads up to the next ';' or the end of the value. For "application/json; charset=UTF-8", i
      // is 18 and the value starts at 26, giving "UTF-8". Nothing is trimmed, so "charset = UTF-8"
      // does not yield "UTF-8".
      int i = contentType.indexOf(param);
      if (i != -1) {
        int j = contentType.indexOf(";", i);
        charset = contentType.substring(i + param.length() + 1, j == -1 ? contentType.length() : j);
      }
    }
    return charset;
  }

  /**
   * Create a http call by the ServiceClient. A new call will be created every time.
   *
   * @return a http call executor to execute request
   */
  public ServiceExecutor newCall() {
    return new ServiceExecutor(this);
  }

  /**
   * Create a http service with user-defined annotation interface.
   *
   * @param clazz annotated interface
   * @param <T>   type of the service to generate
   * @return a http service generated from the interface define.
   * @see ServiceExecutor
   */
  public <T> T service(Class<T> clazz) {
    return new ServiceGenerator(this).generate(clazz);
  }

  /**
   * Update the access key and secret key of the service client.
   *
   * @param accessKey the default service auth access key of the client
   * @param secretKey the default secret key of the client
   * @return the updated service client
   */
  public ServiceClient updateAKSK(String accessKey, String secretKey) {
    // Replaces the authorization used by later execute calls on this client.
    this.authorization = new AKSKAuthorization(accessKey, secretKey);
    return this;
  }

  /**
   * Load service client from configuration file, see {@link #create(File)}
   *
   * @param file the URI of the service configuration file
   * @return the service client
   * @see #create(File)
   */
  public static ServiceClient create(String file) {
    return create(new File(file));
  }

  /**
   * Load service client from configuration file. The format of the configuration file is yaml and
   * must contain fcs-api4 node, record the configuration address of the synchronizer in the
   * cram-addresses node.
   *
   * <blockquote>
   *
   * <pre>
   * {@code
   * fcs-api4:
   *   cram-addresses:
   *     - http://cram.example
   * }
   * </pre>
   *
   * </blockquote>
   *
   * If you do not know the synchronizer of the cram, you can consult the pbe service provider.
   *
   * @param file the URI of the service configuration file
   * @return the service client
   */
  public static ServiceClient create(File file) {
    log.info("Use config file {}", file);
    // The stream is closed in finally after create has read it. Any IOException, including a
    // missing file, is rethrown as IllegalArgumentException.
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(file);
      return create(fis);
    } catch (IOException e) {
      throw new IllegalArgumentException(e);
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException ignored) {
          // close failures are ignored
        }
      }
    }
  }

  /**
   * Load service client from configuration input stream, see {@link #create(File)}
   *
   * @param stream configuration input stream
   * @return the service client
   */
  public static ServiceClient create(InputStream stream) {
    // The stream is read as YAML and applied to a fresh builder. It is not closed here; the caller
    // keeps ownership.
    return new ServiceConfig(stream).load().build();
  }
}
