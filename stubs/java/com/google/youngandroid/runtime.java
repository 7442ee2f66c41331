// Stand-in for the App Inventor YAIL runtime (not served by any registry): the module that a
// screen's blocks call to reach its components, to coerce values to block types and to run the
// list, text and control primitives.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import kawa.standard.Scheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** FALSE in a built app; the live-testing companion would set it. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 1, "yail-list-length", 4097);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
  public static final ModuleMethod yail$Mnlist$Mnreverse = new ModuleMethod($instance, 3, "yail-list-reverse", 4097);
  public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 4, "yail-not", 4097);
  public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod($instance, 5, "string-empty?", 4097);
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 6, "close-screen", 0);
  private static final Object NOT_COERCIBLE = new Object();

  /** The module's body: binds *this-form* to the form being built. */
  @Override
  public void run() {
    setThisForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Environment environment(String field) {
    try {
      return (Environment) $Stthis$Mnform$St.getClass().getField(field).get($Stthis$Mnform$St);
    } catch (ReflectiveOperationException noEnvironment) {
      throw new IllegalStateException("The current form has no " + field, noEnvironment);
    }
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    return lookupInCurrentFormEnvironment(name, Boolean.FALSE);
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Environment environment = environment("form$Mnenvironment");
    return environment.isBound(name) ? environment.get(name) : defaultValue;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
    Environment environment = environment("global$Mnvar$Mnenvironment");
    return environment.isBound(name) ? environment.get(name) : defaultValue;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
    environment("form$Mnenvironment").put(name, value);
    return null;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  /** Creates, names, configures and initializes one component at once, as the REPL does. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initPropsThunk) {
    try {
      Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment((Symbol) containerName));
      SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
      addToCurrentFormEnvironment((Symbol) componentName, component);
      if (initPropsThunk != Boolean.FALSE) {
        Scheme.applyToArgs.apply1(initPropsThunk);
      }
      ((Form) $Stthis$Mnform$St).callInitialize(component);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
    return null;
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object propName, Object value, Object type) {
    Object target = coerce(component, "component");
    Object coerced = coerce(value, type.toString());
    if (target == NOT_COERCIBLE || coerced == NOT_COERCIBLE) {
      return signalRuntimeError("Property setter was expecting a " + type + " for " + component + "." + propName
          + " but got " + getDisplayRepresentation(value), "Bad property value");
    }
    return invoke(target, propName.toString(), Collections.singletonList(coerced), "set " + component + "." + propName);
  }

  public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList types) {
    String blockName = "call " + componentName + "." + methodName;
    Object component = coerce(componentName, "component");
    List<Object> coerced = coerceAll(args, types, blockName);
    if (component == NOT_COERCIBLE) {
      return signalRuntimeError("No component named " + componentName, "Bad component");
    }
    return invoke(component, methodName.toString(), coerced, blockName);
  }

  public static Object callYailPrimitive(Object primitive, LList args, LList types, String blockName) {
    try {
      return Scheme.apply.apply2(primitive, LList.makeList(coerceAll(args, types, blockName).toArray(), 0));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /** Calls body with each number from start to end by step. */
  public static Object yailForRange(Object body, Object start, Object end, Object step) {
    Procedure procedure = (Procedure) body;
    double from = ((Number) coerce(start, "number")).doubleValue();
    double to = ((Number) coerce(end, "number")).doubleValue();
    double by = ((Number) coerce(step, "number")).doubleValue();
    try {
      for (double i = from; by > 0 ? i <= to : i >= to; i += by) {
        procedure.apply1(i == Math.rint(i) ? IntNum.make((int) i) : (Object) i);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
    return null;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static Object getDisplayRepresentation(Object object) {
    return object == null ? "" : object.toString();
  }

  private static List<Object> coerceAll(LList args, LList types, String blockName) {
    List<Object> coerced = new ArrayList<>();
    for (int i = 0; i < args.size(); i++) {
      Object value = coerce(args.get(i), types.get(i).toString());
      if (value == NOT_COERCIBLE) {
        signalRuntimeError("The operation " + blockName + " cannot accept the arguments: "
            + getDisplayRepresentation(args), "Bad arguments to " + blockName);
      }
      coerced.add(value);
    }
    return coerced;
  }

  /** The value as the block type, or NOT_COERCIBLE. */
  private static Object coerce(Object value, String type) {
    switch (type) {
      case "text":
        return value == null ? NOT_COERCIBLE : value.toString();
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          double number = Double.parseDouble(String.valueOf(value).trim());
          return number == Math.rint(number) && Math.abs(number) <= Integer.MAX_VALUE ? IntNum.make((int) number) : (Object) number;
        } catch (NumberFormatException notNumber) {
          return NOT_COERCIBLE;
        }
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      case "list":
        return value instanceof List ? value : NOT_COERCIBLE;
      case "component":
        if (value instanceof Symbol) {
          value = lookupInCurrentFormEnvironment((Symbol) value);
        }
        return value instanceof Component ? value : NOT_COERCIBLE;
      default:
        return value;
    }
  }

  private static Object invoke(Object target, String name, List<Object> args, String blockName) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.size()) {
        Object[] javaArgs = new Object[args.size()];
        Class<?>[] parameterTypes = method.getParameterTypes();
        for (int i = 0; i < javaArgs.length; i++) {
          javaArgs[i] = toJava(args.get(i), parameterTypes[i]);
        }
        try {
          return method.invoke(target, javaArgs);
        } catch (InvocationTargetException failure) {
          throw rethrow(failure.getCause());
        } catch (IllegalAccessException | IllegalArgumentException badCall) {
          return signalRuntimeError("The operation " + blockName + " cannot accept the arguments: "
              + getDisplayRepresentation(LList.makeList(args.toArray(), 0)), "Bad arguments to " + blockName);
        }
      }
    }
    return signalRuntimeError("No method " + name + " of " + args.size() + " arguments in " + target.getClass().getSimpleName(),
        "Bad arguments to " + blockName);
  }

  private static Object toJava(Object value, Class<?> type) {
    if (value instanceof Number) {
      Number number = (Number) value;
      if (type == int.class || type == Integer.class) {
        return number.intValue();
      } else if (type == long.class || type == Long.class) {
        return number.longValue();
      } else if (type == float.class || type == Float.class) {
        return number.floatValue();
      } else if (type == double.class || type == Double.class) {
        return number.doubleValue();
      }
    }
    return type == String.class && value != null ? value.toString() : value;
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    if (method.selector == 6) {
      Form.finishActivity();
      return null;
    }
    return super.apply0(method);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    switch (method.selector) {
      case 1:
        // Here a block list is a plain java.util.List and every element counts, unlike the App
        // Inventor runtime, whose YAIL lists begin with a *list* marker that length, item lookup
        // and reverse skip; the get-item and reverse cases here skip nothing either.
        return IntNum.make(((List<?>) arg).size());
      case 3:
        List<Object> reversed = new ArrayList<>((List<?>) arg);
        Collections.reverse(reversed);
        return LList.makeList(reversed.toArray(), 0);
      case 4:
        return arg == Boolean.FALSE;
      case 5:
        return ((CharSequence) arg).length() == 0;
      default:
        return super.apply1(method, arg);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    if (method.selector == 2) {
      List<?> list = (List<?>) arg1;
      int index = ((Number) arg2).intValue();
      if (index < 1 || index > list.size()) {
        return signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length "
            + list.size() + ": " + getDisplayRepresentation(list), "Invalid list operation");
      }
      return list.get(index - 1);
    }
    return super.apply2(method, arg1, arg2);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
