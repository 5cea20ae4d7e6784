/*
 * Fetches the first line from the URL under checkupdataurl in the plugin's config and tells the
 * console whether it matches the given version; any IOException is reported instead.
 */
package teldator.suplayerdatatransfer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

//用于检查更新
public class CheckUpdata {
    public static void CheckUpdates(String version){
        String url = JavaPlugin.getPlugin(SuPlayerDataTransfer.class).getConfig().getString("checkupdataurl");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream()))) {
            String latest = reader.readLine();
            // Only an exact string match counts as current: an empty response reads as null and is
            // reported as new version null.
            Bukkit.getConsoleSender().sendMessage(version.equals(latest) ? "[suPlayerDataTransfer]§2当前已是最新版本!" : "[suPlayerDataTransfer]§2发现新版本: " + latest);
        } catch (IOException e) {
            Bukkit.getConsoleSender().sendMessage("[suPlayerDataTransfer]§4检查更新失败!" + e.getMessage());
        }
    }
}
