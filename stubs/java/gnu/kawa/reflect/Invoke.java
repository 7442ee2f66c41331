// Stand-in for Kawa's gnu.kawa.reflect.Invoke (no served Kawa has the members this project calls): constructs an instance of a named class.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke {
  /** (class argument...) calls the public constructor of the class (a Class or its name) that accepts the arguments. */
  public static final Procedure make = new Procedure("make") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      if (args.length == 0) {
        throw new IllegalArgumentException(this + " needs a class");
      }
      Class<?> type = args[0] instanceof Class<?> c ? c : Class.forName(args[0].toString());
      Object[] ctorArgs = Arrays.copyOfRange(args, 1, args.length);
      for (Constructor<?> constructor : type.getConstructors()) {
        if (accepts(constructor.getParameterTypes(), ctorArgs)) {
          try {
            return constructor.newInstance(ctorArgs);
          } catch (InvocationTargetException exception) {
            throw exception.getCause();
          }
        }
      }
      StringBuilder given = new StringBuilder();
      for (Object arg : ctorArgs) {
        given.append(given.length() == 0 ? "" : ", ").append(arg == null ? "null" : arg.getClass().getName());
      }
      throw new IllegalArgumentException("no public constructor of " + type.getName() + " accepts (" + given + ")");
    }
  };

  private static boolean accepts(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return false;
    }
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null ? types[i].isPrimitive() : !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i])) {
        return false;
      }
    }
    return true;
  }
}
