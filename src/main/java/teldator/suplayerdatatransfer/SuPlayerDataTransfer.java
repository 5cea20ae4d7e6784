/*
 * Plugin entry point: on enable it builds Config, Command, Transfer and TabComplete, starts bStats
 * metrics and reports to the console. It checks for updates with its own version only when the
 * config flag is on.
 */
package teldator.suplayerdatatransfer;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class SuPlayerDataTransfer extends JavaPlugin {

    @Override
    public void onEnable() {
        //获取配置文件
        FileConfiguration config = this.getConfig();
        //获取插件版本
        String pluginversion = this.getDescription().getVersion();
        //初始化类
        new Config(this);
        // Config is built first, so Config.config is already set by the time commands can arrive.
        new Command(this);
        new Transfer(this);
        new TabComplete(this);
        //bStats
        new Metrics(this, 0);
        //告知控制台已启用
        Bukkit.getConsoleSender().sendMessage("[suPlayerDataTransfer]§2插件启用成功，感谢使用!");
        //检查更新
        if (config.getBoolean("checkupdata")){
            // Runs only when checkupdata is true; a missing key reads as false.
            CheckUpdata.CheckUpdates(pluginversion);
        }
    }

    @Override
    public void onDisable(){
        Bukkit.getConsoleSender().sendMessage("[suPlayerDataTransfer]§4插件卸载成功，感谢使用!");
    }
}
