/*
 * Keeps each player's transfer password in player.yml inside the plugin data folder, stored as a
 * top-level key named after the player. The constructor publishes itself through the static field,
 * so other classes reach it as Config.config. SetPassword saves the file and then reloads it,
 * while GetPassword reads the copy held in memory.
 */
package teldator.suplayerdatatransfer;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

//用于处理配置文件
public class Config {
    /**
     * Set by the constructor, so it stays null until the plugin has been enabled.
     */
    public static Config config;
    private SuPlayerDataTransfer plugin;
    private File PlayerConfigFile;
    private YamlConfiguration PlayerConfig;

    public Config(SuPlayerDataTransfer plugin){
        this.plugin=plugin;
        config=this;
        // Also writes the bundled config.yml that the enable step reads its flag from.
        plugin.saveDefaultConfig();
        LoadConfig();
    }

    //加载配置
    private void LoadConfig(){
        //玩家配置
        PlayerConfigFile = new File(plugin.getDataFolder(), "player.yml");
        // If creation fails, the error goes only to the console and loading still goes ahead.
        if (!PlayerConfigFile.exists()) {
            try {
                PlayerConfigFile.createNewFile();
            } catch (IOException e) {
                Bukkit.getConsoleSender().sendMessage("[suPlayerDataTransfer]§4创建配置文件失败!"+e.getMessage());
            }
        }
        PlayerConfig = YamlConfiguration.loadConfiguration(PlayerConfigFile);
    }

    //设置密码
    public void SetPassword(String PlayerName,String Password, CommandSender sender){
        //玩家配置
        if (PlayerConfig.getString(PlayerName)==null) {
            PlayerConfig.createSection(PlayerName);
            try {
                PlayerConfig.save(PlayerConfigFile);
            } catch (IOException e) {
                sender.sendMessage("[suPlayerDataTransfer]§4创建玩家列表失败!" + e.getMessage());
            }
            LoadConfig();
        }
        // set replaces any value already there, so calling this again overwrites the earlier
        // password.
        PlayerConfig.set(PlayerName,Password);
        try {
            PlayerConfig.save(PlayerConfigFile);
        } catch (IOException e) {
            sender.sendMessage("[suPlayerDataTransfer]§4设置密码失败!" + e.getMessage());
            // After a failed save, the value stays set in memory but is neither reloaded nor
            // reported as a success.
            return;
        }
        LoadConfig();
        sender.sendMessage("[suPlayerDataTransfer]§2设置密码成功!");
    }

    //获取密码
    public String GetPassword(String PlayerName){
        // Gives null for a name that has no entry.
        return PlayerConfig.getString(PlayerName);
    }
}
