// Stand-in for Kawa's gnu.kawa.functions.Format (no served Kawa has the members this project calls): formats a string with the ~A, ~% and ~~ directives.
package gnu.kawa.functions;

public class Format {
  /** args[arg] is the format string and the arguments follow it; ~A shows the next one as display does. */
  public static String formatToString(int arg, Object... args) {
    String format = args[arg].toString();
    StringBuilder out = new StringBuilder();
    int next = arg + 1;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c != '~') {
        out.append(c);
      } else if (++i == format.length()) {
        throw new IllegalArgumentException("format string ends in ~: " + format);
      } else if (format.charAt(i) == 'A' || format.charAt(i) == 'a') {
        if (next >= args.length) {
          throw new IllegalArgumentException("too few arguments for format string: " + format);
        }
        out.append(String.valueOf(args[next++]));
      } else if (format.charAt(i) == '%') {
        out.append('\n');
      } else if (format.charAt(i) == '~') {
        out.append('~');
      } else {
        throw new IllegalArgumentException("unsupported format directive ~" + format.charAt(i) + " in: " + format);
      }
    }
    return out.toString();
  }
}
