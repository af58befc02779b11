/*
 * Abstract description of an annotated member: its reflective element, annotations looked up by
 * type, modifier bits, name, raw class and Jackson JavaType.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public abstract class AnnotatedMemberBase {
	public abstract AnnotatedElement getAnnotated();

	public abstract <A extends Annotation> A getAnnotation(Class<A> cls);

	public abstract int getModifiers();

	public abstract String getName();

	public abstract Class<?> getRawType();

	public abstract JavaType getType();

	/**
	 * Equality, hashing and text form are left abstract, so every concrete subclass must define
	 * them itself.
	 */
	@Override
	public abstract boolean equals(Object obj);

	@Override
	public abstract int hashCode();

	@Override
	public abstract String toString();
}
