package util.typeref;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Captures a generic type at runtime. Equality delegates to a comparison of the stored types, and
 * the hash is computed once in the constructor.
 */
public class GenericType<T>{
   public final Type type;
   public final Class<? super T> rawType;
   public final int typeHash;
   /**
    * Only works from a direct subclass that names the type argument; anything else makes
    * findSuperTypeArgument throw IllegalStateException.
    */
   public GenericType() {
      this.type = findSuperTypeArgument(getClass());
      this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
      // Cached once; type is final, so the hash never changes.
      this.typeHash = this.type.hashCode();
    }
   
	public GenericType(Type type) {
        // A null type fails fast with NullPointerException before anything else runs.
        this.type = $Gson$Types.canonicalize((Type)Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.typeHash = this.type.hashCode();
    }

    public final Type getType() {
        return this.type;
    }
   
   @Override
   public final boolean equals(Object o) {
      return o instanceof GenericType && $Gson$Types.equals(this.type, ((GenericType)o).type);
   }

   @Override
   public final int hashCode() {
      return this.typeHash;
   }

   @Override
   public final String toString() {
      return $Gson$Types.typeToString(this.type);
   }

   // Reads the type argument from the direct generic superclass of an anonymous subclass
   private static Type findSuperTypeArgument(Class<?> clazz) {
        Type superType = clazz.getGenericSuperclass();
        if(superType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) superType;
            // Only a direct subclass qualifies; a deeper hierarchy falls through to the second
            // exception.
            if(parameterizedType.getRawType() == GenericType.class) {
                return $Gson$Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
            }
        } else if(superType == GenericType.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }

        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

}
