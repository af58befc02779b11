/*
 * Contract that maps Jackson type descriptions to TypeHandler values, with one method per kind of
 * type: arrays, plain and enum classes, collections, maps, references and the general JavaType.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ArrayType;
import com.fasterxml.jackson.databind.type.CollectionLikeType;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.MapLikeType;
import com.fasterxml.jackson.databind.type.MapType;
import com.fasterxml.jackson.databind.type.ReferenceType;

public interface TypeResolver {

    /**
     * Declares no methods of its own, so a concrete subclass must still implement all nine resolve
     * methods.
     */
    abstract class AbstractTypeResolver implements TypeResolver {
    }

    TypeHandler resolveArray(ArrayType arrayType);

    TypeHandler resolveClass(Class<?> cls);

    TypeHandler resolveCollection(CollectionType collectionType);

    TypeHandler resolveCollectionLike(CollectionLikeType collectionLikeType);

    TypeHandler resolveEnum(Class<?> cls);

    TypeHandler resolveMap(MapType mapType);

    TypeHandler resolveMapLike(MapLikeType mapLikeType);

    TypeHandler resolveReference(ReferenceType referenceType);

    TypeHandler resolveType(JavaType javaType);
}
