// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (no served Kawa has the members this project calls): looks up an object's method by name as a procedure.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class GetNamedPart {
  /** (object name) gives a procedure calling the object's public method of that name with the given arguments. */
  public static final Procedure getNamedPart = new Procedure("get-named-part") {
    @Override
    public Object applyN(Object[] args) {
      if (args.length != 2) {
        throw new IllegalArgumentException(this + " takes 2 arguments, got " + args.length);
      }
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure(name) {
        @Override
        public Object applyN(Object[] callArgs) throws Throwable {
          try {
            return findMethod(target, name, callArgs).invoke(target, callArgs);
          } catch (InvocationTargetException exception) {
            throw exception.getCause();
          }
        }
      };
    }
  };

  private static Method findMethod(Object target, String name, Object[] args) {
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
        // A public method declared in a non-public class needs access granted to be invoked
        if (!Modifier.isPublic(method.getDeclaringClass().getModifiers())) {
          method.trySetAccessible();
        }
        return method;
      }
    }
    throw new IllegalArgumentException("no public method " + name + " of " + target.getClass().getName()
        + " takes these " + args.length + " arguments");
  }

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
