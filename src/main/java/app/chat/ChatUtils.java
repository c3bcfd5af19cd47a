/*
 * Gathers static helpers of unrelated kinds. They cover single-element iterators for the coroutine
 * Android dispatcher factory and exception pre-handler, number-to-name tables for overflow modes
 * and measuring states, and hash-combining arithmetic. They also include StringBuilder shortcuts,
 * JSON map insertion, and Compose composer helpers that open, close and remember groups. The class
 * has no fields, so calls share no state here, and several methods only forward to another one.
 */
package app.chat;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import d0.l2_2;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import app.jobs.k1_2;

public abstract class ChatUtils {

    /**
     * Returns an iterator over one AndroidDispatcherFactory; any throwable while building it is
     * wrapped in a ServiceConfigurationError that keeps its message and cause.
     */
    public static Iterator loadChatServices() {
        try {
           Iterator Objects = Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
            return Objects;
        }
        catch(Throwable t) {
           throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    /**
     * Returns normally only for null; any other object, of any type, causes a ClassCastException.
     */
    public static void requireNull(Object o) {
    if (o != null)

     throw new ClassCastException();
   }
   
   /**
    * Maps 1 to SUSPEND, 2 to DROP_OLDEST and 3 to DROP_LATEST; every other value, including 0,
    * returns the text "null", not a null reference.
    */
   public static String overflowModeName(int mode) {
    if (mode != 1) {
      if (mode != 2) return mode != 3 ? "null" : "DROP_LATEST"; else return "DROP_OLDEST"; } return "SUSPEND";
   }

   /**
    * Maps 1 to Measuring, 2 to LookaheadMeasuring, 3 to LayingOut, 4 to LookaheadLayingOut and 5
    * to Idle; any other value returns the text "null".
    */
   public static String measureStateName(int state) {
    if (state != 1) {
      if (state != 2) {
        if (state != 3) return state != 4 ? state != 5 ? "null" : "Idle" : "LookaheadLayingOut"; else return "LayingOut"; } return "LookaheadMeasuring"; }
        else return  "Measuring";
    }

    /**
     * Returns index minus one for 1 through 5, so 3 gives 2L; any other index reaches throw null,
     * which throws a NullPointerException.
     */
    public static long indexToOffset(int index) {
    if (index != 1) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) throw null;
            return 4L; }
          return 3L; }
        return 2L; }
      return 1L; }
    return 0L;
    }

    /**
     * Computes (Float.hashCode(value) + offset) * h in int arithmetic, so overflow wraps, and h of
     * 0 always gives 0.
     */
    public static int hashCombineFloat(float value, int offset, int h) {
     return (Float.hashCode(value) + offset) * h;
   }

   /**
    * Long.hashCode XORs the high and low 32 bits before lowBits is added and the sum multiplied,
    * wrapping on overflow.
    */
   public static int hashCombineLong(long hash, int lowBits, int multiplier) {
    return (Long.hashCode(hash) + lowBits) * multiplier;
  }

  public static int accumulateLongHash(long value, int hash, int multiplier) {
    return hashCombineLong(value, hash, multiplier);
  }

  /**
   * Integer.hashCode returns the value itself, so hashCombineInt(3, 1, 31) is (3 + 1) * 31 = 124.
   */
  public static int hashCombineInt(int value, int hash, int multiplier) {
    return (Integer.hashCode(value) + hash) * multiplier;
  }

  /**
   * Boolean.hashCode gives 1231 for true and 1237 for false, so hashCombineBoolean(true, 0, 31) is
   * 38161.
   */
  public static int hashCombineBoolean(boolean value, int hash, int multiplier) {
    return (Boolean.hashCode(value) + hash) * multiplier;
  }

  /**
   * A null value throws NullPointerException from hashCode.
   */
  public static int hashCombineString(String value, int hash, int multiplier) {
    return (value.hashCode() + hash) * multiplier;
  }

  /**
   * Opens two nested replaceable groups, key1 outside key2, then reads the remembered value; the
   * caller must end both groups, the inner one first.
   */
  public static Object composeWithKeys(androidx.compose.runtime.ComposerImpl composer, int key1, int key2) {
    composer.startReplaceableGroup(key1);
    composer.startReplaceableGroup(key2);
    return composer.rememberedValue();
  }

  /**
   * Converts value with l5.h_2.a and passes it with elementName to f4.b_2.t1 before storing it
   * under key; returns the previous value for key, or null.
   */
  public static Object putJsonString(String value, String elementName, LinkedHashMap map, String key) {
   kotlinx.serialization.json.JsonPrimitive jsonValue = l5.h_2.a(value);
   f4.b_2.t1(jsonValue, elementName);
   return map.put(key, jsonValue);
 }

 public static String concatStringInt(String str, int i) {
   return (new StringBuilder(str)).append(i).toString();
 }

public static String concatStringIntString(String prefix, int value, String middle, int more) {
    return (new StringBuilder(prefix)).append(value).append(middle).append(more).toString();
 }

public static String concatThreeStrings(String first, String second, String third) {
    return (new StringBuilder(first)).append(second).append(third).toString();
 }

 /**
  * builder is changed in place as well as converted, so the caller's builder keeps the appended
  * float and char.
  */
 public static String appendFloatChar(StringBuilder builder, float value, char ch) {
    builder.append(value);
    builder.append(ch);
    return builder.toString();
 }

 public static String appendIntChar(StringBuilder prefix, int length, char separator) {
    prefix.append(length);
    prefix.append(separator);
    return prefix.toString();
 }

 public static String appendIntStrings(StringBuilder length, int prefix, String separator, String lineStart, String lineEnd) {
    length.append(prefix);
    length.append(separator);
    length.append(lineStart);
    length.append(lineEnd);
    return length.toString();
 }

 public static String appendTwoStrings(StringBuilder builder, String prefix, String separator) {
    builder.append(prefix);
    builder.append(separator);
    return builder.toString();
 }

 /**
  * Forwards to appendTwoStrings, so builder is mutated and its full text returned.
  */
 public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
    return appendTwoStrings(builder, value, suffix);
 }

 public static StringBuilder newBuilderWithIntString(String value, int length, String append) {
    return (new StringBuilder(value)).append(length).append(append);
 }

  /**
   * str goes only to f4.b_2.s1 with tag and is not put into the returned builder, which starts
   * empty.
   */
  public static StringBuilder newCheckedBuilder(String str, String tag) {
   f4.b_2.s1(str, tag);
   return new StringBuilder();
 }

  /**
   * Same shape as loadChatServices, but yields one AndroidExceptionPreHandler.
   */
  public static Iterator loadInputServices() {
    try {
      Iterator iterator = Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()}).iterator();
     return iterator;
   } catch (Throwable t) {
     throw new ServiceConfigurationError(t.getMessage(), t);
   }
}

/**
 * Calls f4.b_2.X2 first on composer with policy and then on current with context, each with its
 * own k1.k_2 value, and returns k1.k_2.b().
 */
public static kotlin.jvm.functions.Function2 bindKeyCallbacks(androidx.compose.runtime.ComposerImpl composer, MeasurePolicy policy, androidx.compose.runtime.ComposerImpl current, PersistentCompositionLocalMap context) {
     f4.b_2.X2(composer, policy, k1.k_2.c());
     f4.b_2.X2(current, context, k1.k_2.d());
     return k1.k_2.b();
   }

/**
 * Stores the new k1_2 as the composer's current remembered value and returns that same instance.
 */
public static k1_2 rememberKeyState(o4.a_2 handler, int internal, androidx.compose.runtime.ComposerImpl composer) {
     k1_2 state = new k1_2(handler, internal);
     composer.updateRememberedValue(state);
     return state;
   }

public static y3.g_2 rememberDelegate(MutableState dst, int v, androidx.compose.runtime.ComposerImpl composer) {
     y3.g_2 delegate = new y3.g_2(dst, v);
     composer.updateRememberedValue(delegate);
     return delegate;
   }

 /**
  * Each of the five ints goes to androidx.compose.ui.input.key.a_2.a in argument order, and every
  * result is discarded.
  */
 public static void checkKeyCodes(int keyCompat, int v, int v1, int keyToString, int last) {
     androidx.compose.ui.input.key.a_2.a(keyCompat);
     androidx.compose.ui.input.key.a_2.a(v);
     androidx.compose.ui.input.key.a_2.a(v1);
     androidx.compose.ui.input.key.a_2.a(keyToString);
     androidx.compose.ui.input.key.a_2.a(last);
   }
 /**
  * offset is boxed to an Integer and stored as the remembered value before composer.apply receives
  * value and setter.
  */
 public static void emitWithCallback(int offset, androidx.compose.runtime.ComposerImpl composer, int value, kotlin.jvm.functions.Function2 setter) {
     composer.updateRememberedValue(offset);
     composer.apply(value, setter);
   }

 public static void updateCompositeKeyHash(int offset, androidx.compose.runtime.ComposerImpl composer, int value, kotlin.jvm.functions.Function2 setter) {
     emitWithCallback(offset, composer, value, setter);
   }

 /**
  * Invokes the lambda with content, the composer and the boxed offset, then opens a replaceable
  * group keyed by value that the caller must end.
  */
 public static void emitLambdaAndInt(int offset, androidx.compose.runtime.internal.ComposableLambdaImpl applier, Object content, androidx.compose.runtime.ComposerImpl composer, int value) {
     applier.invoke(content, composer, offset);
     composer.startReplaceableGroup(value);
   }

public static void requireNoActivity(Activity activity) {
     if (activity != null) 
     throw new ClassCastException();
   }

 /**
  * Unlike emitLambdaAndInt, the group is started on owner rather than composer, and the lambda
  * receives owner as boxed by l2_2.box.
  */
 public static void emitIntegerLambda(androidx.compose.runtime.ComposerImpl owner, androidx.compose.runtime.internal.ComposableLambdaImpl applier, androidx.compose.runtime.ComposerImpl composer, Integer offset, int value) {
     applier.invoke(l2_2.box(owner), composer, offset);
     owner.startReplaceableGroup(value);
   }

 public static void applyModifier(int offset, androidx.compose.runtime.internal.ComposableLambdaImpl applier, Object content, androidx.compose.runtime.ComposerImpl composer, int value) {
     emitLambdaAndInt(offset, applier, content, composer, value);
   }

 public static void endColumn(androidx.compose.runtime.ComposerImpl composer, boolean b, boolean b1, boolean b2, boolean b3) {
     emitBooleans(composer, b, b1, b2, b3);
   }

 /**
  * Closes four levels in argument order, so b must match the most recently opened one; each true
  * calls endNode and each false endReplaceableGroup.
  */
 public static void emitBooleans(androidx.compose.runtime.ComposerImpl composer, boolean b, boolean b1, boolean b2, boolean b3) {
     end(composer, b);
     end(composer, b1);
     end(composer, b2);
     end(composer, b3);
   }

  /** ComposerImpl's private end(isNode): true ends a node, false a replaceable group. */
  private static void end(androidx.compose.runtime.ComposerImpl composer, boolean isNode) {
     if (isNode) composer.endNode(); else composer.endReplaceableGroup();
   }

  /**
   * Always throws ClassCastException, whatever o is.
   */
  public static void throwClassCast(Object o) {
        throw new ClassCastException();
    }  

  /**
   * Nothing is returned, so the appended int and strings exist only in the passed builder.
   */
  public static void appendIntAndStrings(StringBuilder length, int i, String str, String str2, String str3) {
    length.append(i);
    length.append(str);
    length.append(str2);
    length.append(str3);
} 
}
