/*
 * Turns a YAML configuration stream into a ServiceClientBuilder. The constructor parses the YAML
 * with SnakeYAML and round-trips the resulting maps, lists and scalars through Gson to get a
 * JsonObject. load() requires a top-level "fcs-api4" mapping and hands each named child to a
 * setter. Each setter ignores a key that is absent or has the wrong shape. Logger settings go into
 * the LoggerProperties field, and everything else goes onto the builder, which load() returns so
 * callers can adjust it further or call build().
 */
package cn.lanriza.api.v4;

import cn.lanriza.api.Args;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import cn.lanriza.api.logger.Logger;
import cn.lanriza.api.logger.LoggerFactory;
import cn.lanriza.api.logger.LoggerLevel;
import cn.lanriza.api.logger.LoggerProperties;
import cn.lanriza.api.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import org.yaml.snakeyaml.Yaml;

public class ServiceConfig {

  private static final Logger log = LoggerFactory.getLogger(ServiceConfig.class);
  private final ServiceClientBuilder builder;
  private final JsonObject config;
  /**
   * Obtained from LoggerProperties.of() and written only by setLog; nothing here passes it to the
   * builder.
   */
  private final LoggerProperties properties = LoggerProperties.of();

  public ServiceConfig(InputStream stream) {
    super();
    Args.notNull(stream, "stream");
    this.builder = new ServiceClientBuilder();
    Gson gson = Utils.gson;
    Yaml yaml = new Yaml();
    Object o = yaml.load(stream);
    // Serialising the SnakeYAML object graph to JSON text and reading it back is what lets the
    // setters below use Gson's typed accessors instead of casting raw Maps and Lists.
    this.config = gson.fromJson(gson.toJson(o), JsonObject.class);
  }

  public ServiceClientBuilder load() {
    JsonElement element = config.get("fcs-api4");
    // The failure message embeds the whole parsed document, so any secret-key in the file appears
    // in it.
    Args.check(element != null && element.isJsonObject(),
        "Parse config file failed with content " + config);
    setLog(element.getAsJsonObject().get("log"));
    // Both address kinds may be set. ServiceClient uses the discovery addresses when any exist and
    // falls back to the fixed service addresses otherwise.
    setCRAMAddresses(element.getAsJsonObject().get("cram-addresses"));
    setServiceAddresses(element.getAsJsonObject().get("service-addresses"));
    setAuth(element.getAsJsonObject().get("auth"));
    setSyncInterval(element.getAsJsonObject().get("sync-interval"));
    setRetry(element.getAsJsonObject().get("retry-times"));
    setDataCenterPriority(element.getAsJsonObject().get("data-center-priorities"));
    setPool(element.getAsJsonObject().get("pool"));
    setNet(element.getAsJsonObject().get("net"));
    return builder;
  }

  void setAuth(JsonElement element) {
    if (element != null && element.isJsonObject()) {
      JsonObject json = element.getAsJsonObject();
      // A missing or non-scalar key becomes null and is still passed on, so any "auth" mapping
      // switches the builder to AKSK authorization.
      String accessKey = json.has("access-key") && json.get("access-key").isJsonPrimitive() ?
          json.get("access-key").getAsString() : null;
      String secretKey = json.has("secret-key") && json.get("secret-key").isJsonPrimitive() ?
          json.get("secret-key").getAsString() : null;
      builder.authWithAKSK(accessKey, secretKey);
    }
  }

  void setCRAMAddresses(JsonElement element) {
    if (element != null && element.isJsonPrimitive()) {
      builder.discoveryAddresses(element.getAsString());
    }
    if (element != null && element.isJsonArray()) {
      ArrayList<String> list = new ArrayList<>();
      for (JsonElement elem : element.getAsJsonArray()) {
        list.add(elem.getAsString());
      }
      builder.discoveryAddresses(list);
    }
    if (element != null && element.isJsonObject()) {
      ArrayList<String> list = new ArrayList<>();
      for (String key : element.getAsJsonObject().keySet()) {
        list.add(element.getAsJsonObject().get(key).getAsString());
      }
      builder.discoveryAddresses(list);
    }
  }

  /**
   * Order is kept: the builder stores the IDs in a LinkedHashSet, so [dc2, dc1, dc2] becomes dc2
   * then dc1. A blank ID is rejected by the builder.
   */
  void setDataCenterPriority(JsonElement element) {
    if (element != null && element.isJsonArray()) {
      LinkedList<String> list = new LinkedList<>();
      for (JsonElement elem : element.getAsJsonArray()) {
        list.add(elem.getAsString());
      }
      builder.dataCenterPriority(list.toArray(new String[]{}));
    }
    if (element != null && element.isJsonObject()) {
      LinkedList<String> list = new LinkedList<>();
      for (String key : element.getAsJsonObject().keySet()) {
        list.add(element.getAsJsonObject().get(key).getAsString());
      }
      builder.dataCenterPriority(list.toArray(new String[]{}));
    }
  }

  void setLog(JsonElement element) {
    if (element != null && element.isJsonObject()) {
      JsonObject logger = element.getAsJsonObject();
      JsonElement force = logger.get("force");
      if (force != null && force.isJsonPrimitive()) {
        properties.force(force.getAsBoolean());
      }
      JsonElement level = logger.get("level");
      if (level != null && level.isJsonPrimitive()) {
        // The name is upper-cased before Enum.valueOf, so "info" maps to INFO; an unknown name
        // makes valueOf throw IllegalArgumentException.
        properties.level(LoggerLevel.valueOf(level.getAsString().toUpperCase()));
      }
      JsonElement enabled = logger.get("console-enabled");
      if (enabled != null && enabled.isJsonPrimitive()) {
        properties.consoleEnabled(enabled.getAsBoolean());
      }
      JsonElement fileEnabled = logger.get("file-enabled");
      if (fileEnabled != null && fileEnabled.isJsonPrimitive()) {
        properties.fileEnabled(fileEnabled.getAsBoolean());
      }
      JsonElement filepath = logger.get("filepath");
      if (filepath != null && filepath.isJsonPrimitive()) {
        properties.filepath(filepath.getAsString());
      }
      JsonElement filename = logger.get("filename");
      if (filename != null && filename.isJsonPrimitive()) {
        properties.filename(filename.getAsString());
      }
      JsonElement size = logger.get("file-size");
      if (size != null && size.isJsonPrimitive()) {
        properties.fileSize(size.getAsInt());
      }
      JsonElement history = logger.get("file-history");
      if (history != null && history.isJsonPrimitive()) {
        properties.fileHistory(history.getAsInt());
      }
      JsonElement async = logger.get("async");
      if (async != null && async.isJsonPrimitive()) {
        properties.async(async.getAsBoolean());
      }
      JsonElement asyncSize = logger.get("async-size");
      if (asyncSize != null && asyncSize.isJsonPrimitive()) {
        properties.asyncSize(asyncSize.getAsInt());
      }
      JsonElement asyncFrequency = logger.get("async-frequency");
      if (asyncFrequency != null && asyncFrequency.isJsonPrimitive()) {
        // Unlike the pool settings, this value is read in milliseconds.
        properties.asyncFrequency(asyncFrequency.getAsInt(), TimeUnit.MILLISECONDS);
      }
    }
  }

  /**
   * Both timeouts are read in milliseconds; for example, connect-timeout: 3000 means three
   * seconds.
   */
  void setNet(JsonElement element) {
    if (element != null && element.isJsonObject()) {
      JsonObject net = element.getAsJsonObject();
      if (net.get("connect-timeout") != null && net.get("connect-timeout").isJsonPrimitive()) {
        builder.connectTimeout(net.get("connect-timeout").getAsInt(), TimeUnit.MILLISECONDS);
      }
      if (net.get("read-timeout") != null && net.get("read-timeout").isJsonPrimitive()) {
        builder.readTimeout(net.get("read-timeout").getAsInt(), TimeUnit.MILLISECONDS);
      }
      if (net.get("keep-alive") != null && net.get("keep-alive").isJsonPrimitive()) {
        builder.keepAlive(net.get("keep-alive").getAsBoolean());
      }
    }
  }

  /**
   * Here min-idle-timeout and separate-timeout are read in seconds, while max-size is a plain
   * connection count.
   */
  void setPool(JsonElement element) {
    if (element != null && element.isJsonObject()) {
      JsonObject pool = element.getAsJsonObject();
      if (pool.get("max-size") != null && pool.get("max-size").isJsonPrimitive()) {
        builder.maxPoolSize(pool.get("max-size").getAsInt());
      }
      if (pool.get("min-idle-timeout") != null && pool.get("min-idle-timeout").isJsonPrimitive()) {
        builder.minIdleTimeout(pool.get("min-idle-timeout").getAsInt(), TimeUnit.SECONDS);
      }
      if (pool.get("separate-timeout") != null && pool.get("separate-timeout").isJsonPrimitive()) {
        builder.separateTimeout(pool.get("separate-timeout").getAsInt());
      }
    }
  }

  /**
   * The value must be a number or a numeric string, otherwise getAsInt throws
   * NumberFormatException.
   */
  void setRetry(JsonElement element) {
    if (element != null && element.isJsonPrimitive()) {
      builder.retry(element.getAsInt());
    }
  }

  /**
   * Accepts the same three shapes as the discovery addresses. The list and mapping forms replace
   * any earlier fixed addresses through serviceAddresses(List).
   */
  void setServiceAddresses(JsonElement element) {
    if (element != null && element.isJsonPrimitive()) {
      builder.serviceAddresses(element.getAsString());
    }
    if (element != null && element.isJsonArray()) {
      ArrayList<String> list = new ArrayList<>();
      for (JsonElement elem : element.getAsJsonArray()) {
        list.add(elem.getAsString());
      }
      builder.serviceAddresses(list);
    }
    if (element != null && element.isJsonObject()) {
      ArrayList<String> list = new ArrayList<>();
      for (String key : element.getAsJsonObject().keySet()) {
        list.add(element.getAsJsonObject().get(key).getAsString());
      }
      builder.serviceAddresses(list);
    }
  }

  /**
   * Read in seconds; sync-interval: 30 syncs the discovery addresses every thirty seconds.
   */
  void setSyncInterval(JsonElement element) {
    if (element != null && element.isJsonPrimitive()) {
      builder.syncInterval(element.getAsInt(), TimeUnit.SECONDS);
    }
  }
}
