package seven.zero.b4t;

/**
 * Code module with helpers shared by the activities.
 */
public class utils {
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns the name of the connected Wi-Fi network, without the quotes Android puts around it, or
 * "none" when no network is connected (Android then reports an empty or unknown SSID).
 */
public static String  _getwifiname(anywheresoftware.b4a.BA _ba) throws Exception{
android.net.wifi.WifiManager _wifi = (android.net.wifi.WifiManager) _ba.context.getApplicationContext().getSystemService(android.content.Context.WIFI_SERVICE);
android.net.wifi.WifiInfo _info = _wifi.getConnectionInfo();
String _ssid = (_info == null || _info.getSSID() == null) ? "" : _info.getSSID();
if (_ssid.equals("") || _ssid.equals(android.net.wifi.WifiManager.UNKNOWN_SSID)) { 
if (true) return "none";};
return _ssid.replace("\"","");
}
}
