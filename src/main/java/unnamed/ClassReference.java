/*
 * Wraps a java.lang.Class and reports Kotlin-style names for it, along with instance checks,
 * equality and hashing. A static table gives each of the 23 function interfaces its position as an
 * arity: Arity0Function first, ValueTransform in slot 1, then Arity2Function through
 * Arity22Function. isInstanceOf consults that table before it falls back to Class.isInstance.
 * Names come from PromotionHelper's Kotlin lookup when it has one and from Java reflection
 * otherwise, with arrays and anonymous or local classes handled separately. equals and hashCode
 * both go through LeagueUiUtils.wrapPrimitiveClass, so the two stay consistent.
 */
package unnamed;

import kotlin.reflect.KClassifier;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ClassReference implements KClassifier {
   /**
    * The wrapped class; it cannot be null once the constructor returns.
    */
   public final Class jClass;
   /**
    * Whatever the name says, the keys are the function interface classes and the values are their
    * arities, 0 to 22.
    */
   public static final Map primitiveTypeIds;

   static {
      // maps each function interface to its arity
      Iterable iterable = CollectionsKt.listOf(new Class[]{Arity0Function.class, ValueTransform.class, Arity2Function.class, Arity3Function.class, Arity4Function.class, Arity5Function.class, Arity6Function.class, Arity7Function.class, Arity8Function.class, Arity9Function.class, Arity10Function.class, Arity11Function.class, Arity12Function.class, Arity13Function.class, Arity14Function.class, Arity15Function.class, Arity16Function.class, Arity17Function.class, Arity18Function.class, Arity19Function.class, Arity20Function.class, Arity21Function.class, Arity22Function.class});
      ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      int index = 0;

      for (Object item : iterable) {
         int next = index + 1;
         // Guards the counter against int overflow; with 23 entries it never fires.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }
         final Pair pair = new Pair((Class)item, Integer.valueOf(index));
         result.add(pair);
         index = next;
      }
      // The keys are distinct classes, so toMap keeps all 23 pairs.
      primitiveTypeIds = (Map)MapsKt.toMap(result);
   }

   public ClassReference(Class jClass) {
      // getClass() is called only to throw NullPointerException on a null class.
      jClass.getClass();
      this.jClass = jClass;
   }

   public final Class getJClass() {
      return this.jClass;
   }

   public final String getQualifiedName() {
      Class cls = this.jClass;
      boolean z = cls.isAnonymousClass();
      String str = null;
      // Anonymous and local classes get null as their qualified name.
      if (!z && !cls.isLocalClass()) {
         if (cls.isArray()) {
            Class componentType = cls.getComponentType();
            // Only primitive arrays get a specific name: if PromotionHelper maps "int" to some
            // name N, int[] gives N + "Array". Object arrays such as String[] fall back to plain
            // "kotlin.Array", which drops the element type.
            if (componentType.isPrimitive()) {
               String kotlinName = PromotionHelper.toKotlinQualifiedName(componentType.getName());
               if (kotlinName != null) {
                  str = kotlinName + "Array";
               }
            }
            String name = str;
            if (name == null) {
               name = "kotlin.Array";
            }
            return name;
         }
         String kotlinName = PromotionHelper.toKotlinQualifiedName(cls.getName());
         if (kotlinName == null) {
            // Java's canonical name is used when PromotionHelper has no Kotlin name for the binary
            // name.
            kotlinName = cls.getCanonicalName();
         }
         return kotlinName;
      }
      return null;
   }

   public final String getSimpleName() {
      Class cls = this.jClass;
      boolean anonymous = cls.isAnonymousClass();
      String str = null;
      if (anonymous) {
         return null;
      } else if (cls.isLocalClass()) {
         // For a local class the "enclosingName$" prefix is stripped when present; removePrefix
         // leaves the name as it is otherwise.
         String simpleName = cls.getSimpleName();
         Method enclosingMethod = cls.getEnclosingMethod();
         if (enclosingMethod != null) {
            return StringsKt.removePrefix(simpleName, enclosingMethod.getName() + "$");
         }
         Constructor enclosingConstructor = cls.getEnclosingConstructor();
         if (enclosingConstructor != null) {
            return StringsKt.removePrefix(simpleName, enclosingConstructor.getName() + "$");
         }
         // With no enclosing method or constructor, the text after the last '$' is kept, or the
         // whole name when there is no '$'.
         return StringsKt.substringAfterLast(simpleName, '$', simpleName);
      } else if (cls.isArray()) {
         Class componentType = cls.getComponentType();
         if (componentType.isPrimitive()) {
            String kotlinName = PromotionHelper.toKotlinSimpleName(componentType.getName());
            if (kotlinName != null) {
               str = kotlinName + "Array";
            }
         }
         String name = str;
         if (name == null) {
            // Object arrays and unmapped primitive arrays are named "Array".
            name = "Array";
         }
         return name;
      } else {
         String kotlinName = PromotionHelper.toKotlinSimpleName(cls.getName());
         if (kotlinName == null) {
            kotlinName = cls.getSimpleName();
         }
         return kotlinName;
      }
   }

   public final boolean isInstanceOf(Object value) {
      Class cls = this.jClass;
      Map arities = ClassReference.primitiveTypeIds;
      Integer integer = ((Integer)arities.get(cls));
      // Function interfaces are matched by arity through SportsAppUtils instead of by type.
      if (integer != null) {
         return SportsAppUtils.isFunctionOfArity(integer.intValue(), value);
      }
      // Class.isInstance returns false for every value when the class is primitive, so a primitive
      // class is converted through ReflectionHelper and wrapPrimitiveClass first.
      return (cls.isPrimitive() ? LeagueUiUtils.wrapPrimitiveClass(ReflectionHelper.createKotlinClass(cls)) : cls).isInstance(value);
   }

   @Override
   public final boolean equals(Object other) {
      // Two references are equal when their wrapped forms are; hashCode hashes the same form,
      // which keeps the equals and hashCode contract.
      return other instanceof ClassReference && LeagueUiUtils.wrapPrimitiveClass(this).equals(LeagueUiUtils.wrapPrimitiveClass((ClassReference)other));
   }

   @Override
   public final int hashCode() {
      return LeagueUiUtils.wrapPrimitiveClass(this).hashCode();
   }

   @Override
   public final String toString() {
      return this.jClass.toString() + " (Kotlin reflection is not available)";
   }
}
