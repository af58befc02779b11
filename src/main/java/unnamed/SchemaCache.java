/*
 * Lazily builds one protobuf schema per message class and stores it in a concurrent map keyed by
 * class. On a miss, it checks that the class extends a generated message base and asks the
 * factory's info factory for the type's info. It then picks a builder by whether the type uses
 * message-set format and whether it is lite or full, proto2 or not. Only proto2 and message-set
 * types get an extension schema. The result is stored with putIfAbsent, so concurrent misses
 * settle on one instance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.ProtoSyntax;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches schema instances to avoid regenerating new instances for each method call.
 */
public final class SchemaCache {

  public static final SchemaCache INSTANCE = new SchemaCache();

  // This cache should only grow to the size of number of actual generated message types.
  public final ConcurrentHashMap schemas = new ConcurrentHashMap<>();

  public final SchemaFactory factory;

  public SchemaCache() {
    factory = new SchemaFactory();
  }

  @SuppressWarnings("unchecked")
  public final <T> ProtoSchema<T> getSchema(Class<T> messageType) {
    androidx.datastore.preferences.protobuf.o.a(messageType, "messageType");
    ConcurrentHashMap schemas = this.schemas;
    // A hit returns at once; a miss builds a schema without holding any lock.
    ProtoSchema schema = (ProtoSchema) schemas.get(messageType);
    if (schema == null) {
      // Lite classes pass. Other classes are rejected only when generatedMessageClass is non-null
      // and is not their supertype; when it is null, the check is skipped.
      if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        Class generatedMessageClass = androidx.datastore.preferences.protobuf.C.a;
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
      }
      MessageTypeInfo info = factory.infoFactory.infoFor(messageType);
      if (info.isMessageSetFormat()) {
        // Message-set wire format
        if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
          androidx.datastore.preferences.protobuf.H unknownFieldSchema = androidx.datastore.preferences.protobuf.C.d;
          androidx.datastore.preferences.protobuf.k extensionSchema = ExtensionSchemaHolder.liteSchema;
          ProtoMessage defaultInstance = info.getDefaultInstance();
          schema = new androidx.datastore.preferences.protobuf.y<>(unknownFieldSchema, extensionSchema, defaultInstance);
        } else {
          androidx.datastore.preferences.protobuf.F unknownFieldSchema = androidx.datastore.preferences.protobuf.C.b;
          androidx.datastore.preferences.protobuf.j extensionSchema = ExtensionSchemaHolder.fullSchema;
          // The full path needs the full extension schema, and a null holder is reported as an
          // incorrectly loaded runtime.
          if (extensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          ProtoMessage defaultInstance = info.getDefaultInstance();
          schema = new androidx.datastore.preferences.protobuf.y<>(unknownFieldSchema, extensionSchema, defaultInstance);
        }
      } else {
        // Types not in message-set format go through one builder, with instance, list,
        // unknown-field, extension and map schemas chosen by lite-ness and syntax.
        boolean lite = GeneratedMessageLite.class.isAssignableFrom(messageType);
        ProtoSyntax syntax = ProtoSyntax.PROTO2;
        if (lite) {
          // Extensions are only supported for proto2 messages
          if (info.getSyntax() == syntax) {
            schema = androidx.datastore.preferences.protobuf.x.x(info, InstanceSchemaHolder.liteSchema,
                androidx.datastore.preferences.protobuf.r.b,
                androidx.datastore.preferences.protobuf.C.d, ExtensionSchemaHolder.liteSchema, MapSchemaHolder.liteSchema);
          } else {
            // Lite types that are not proto2 pass null for the extension schema.
            schema = androidx.datastore.preferences.protobuf.x.x(info, InstanceSchemaHolder.liteSchema,
                androidx.datastore.preferences.protobuf.r.b,
                androidx.datastore.preferences.protobuf.C.d, null, MapSchemaHolder.liteSchema);
          }
        } else if (info.getSyntax() == syntax) {
          // Full proto2 types need the full extension schema, with the same null check as above.
          InstanceSchema instanceSchema = InstanceSchemaHolder.fullSchema;
          androidx.datastore.preferences.protobuf.r.a listSchema = androidx.datastore.preferences.protobuf.r.a;
          androidx.datastore.preferences.protobuf.F unknownFieldSchema = androidx.datastore.preferences.protobuf.C.b;
          androidx.datastore.preferences.protobuf.j extensionSchema = ExtensionSchemaHolder.fullSchema;
          if (extensionSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          schema = androidx.datastore.preferences.protobuf.x.x(info, instanceSchema, listSchema, unknownFieldSchema,
              extensionSchema, MapSchemaHolder.fullSchema);
        } else {
          // Full types that are not proto2 pass no extension schema.
          schema = androidx.datastore.preferences.protobuf.x.x(info, InstanceSchemaHolder.fullSchema,
              androidx.datastore.preferences.protobuf.r.a, androidx.datastore.preferences.protobuf.C.c,
              null, MapSchemaHolder.fullSchema);
        }
      }
      // If another thread stored a schema first, that one is returned and this one is dropped, so
      // callers share one instance per class.
      ProtoSchema previous = (ProtoSchema) schemas.putIfAbsent(messageType, schema);
      if (previous != null) {
        schema = previous;
      }
    }
    return schema;
  }

}
