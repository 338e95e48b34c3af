package seven.zero.b4t;

/**
 * The starter module. It holds no process globals of its own.
 */
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
