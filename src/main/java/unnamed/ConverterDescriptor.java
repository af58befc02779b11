/*
 * Describes a binding that turns an argument into a result within a context or scope, and formats
 * it as readable text. describe and describeShort build the same shape: a scope prefix, a name,
 * then braces holding the optional argument type and the result type. describe uses qualified type
 * names and typeName(), describeShort uses simple names and name().
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public interface ConverterDescriptor<C, A, T> extends BindingFactory<C, A, T> {
  public static final class DescriptionHelper {
    public static <C, A, T> String describe(ConverterDescriptor<C, A, T> descriptor) {
      // The argument part is left out when the argument type equals ANY_CLASS; otherwise it reads
      // as the type name followed by " -> ".
      String arg =
          Intrinsics.areEqual(descriptor.argType(), TypeDescriptor.Companion.ANY_CLASS)
              ? ""
              : StringConcat.concat(descriptor.argType().getQualifiedName(), " -> ");
      String scope = "";
      ModuleScope<C> tempScope = descriptor.scope();
      // A global scope counts as no scope, so it never yields a scoped(...) prefix.
      if (tempScope instanceof GlobalScope) {
        tempScope = null;
      }
      String scoped;
      // A non-global scope takes precedence; only without one is a contexted<...> prefix written,
      // and only when the context type is not OBJECT_CLASS.
      if (tempScope != null
          && (scoped = StringUtils.concat("scoped(", TypeTokens.of(tempScope).getQualifiedName(), ").")) != null) {
        scope = scoped;
      } else if (!Intrinsics.areEqual(descriptor.contextType(), TypeDescriptor.Companion.OBJECT_CLASS)) {
        scope =
            StringUtils.concat("contexted<", descriptor.contextType().getQualifiedName(), ">().");
      }
      // Example: no scope, context p.Ctx, argument p.Arg, result p.Res and typeName T give
      // "contexted<p.Ctx>().T { p.Arg -> p.Res }".
      return ""
          + scope
          + descriptor.typeName()
          + " {"
          + " "
          + arg
          + descriptor.resultType().getQualifiedName()
          + " "
          + "}";
    }

    public static <C, A, T> String describeShort(ConverterDescriptor<C, A, T> descriptor) {
      String arg =
          Intrinsics.areEqual(descriptor.argType(), TypeDescriptor.Companion.ANY_CLASS)
              ? ""
              : StringConcat.concat(descriptor.argType().getSimpleName(), " -> ");
      String scope = "";
      ModuleScope<C> tempScope = descriptor.scope();
      if (tempScope instanceof GlobalScope) {
        tempScope = null;
      }
      String scoped;
      if (tempScope != null
          && (scoped = StringUtils.concat("scoped(", TypeTokens.of(tempScope).getSimpleName(), ").")) != null) {
        scope = scoped;
      } else if (!Intrinsics.areEqual(descriptor.contextType(), TypeDescriptor.Companion.OBJECT_CLASS)) {
        scope =
            StringUtils.concat("contexted<", descriptor.contextType().getSimpleName(), ">().");
      }
      return ""
          + scope
          + descriptor.name()
          + " {"
          + " "
          + arg
          + descriptor.resultType().getSimpleName()
          + " "
          + "}";
    }
  }

  TypeDescriptor<? super C> contextType();

  String name();

  String scopeName();

  String shortName();

  ModuleScope<C> scope();

  TypeDescriptor<? extends T> resultType();

  Kind<C, A, T> kind();

  TypeDescriptor<? super A> argType();

  String typeName();

  /**
   * Marker type with no members of its own.
   */
  public interface Kind<C, A, T> {}
}
