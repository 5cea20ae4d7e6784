/*
 * Handles the pdt and adminpdt commands by picking a branch from the command name, the exact
 * argument count and a first argument compared ignoring case. Each branch hands off to the shared
 * Config.config or Transfer.transfer instance, or prints help. Any other input returns false, so
 * Bukkit shows the command's usage.
 */
package teldator.suplayerdatatransfer;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

//用于处理指令
public class Command implements CommandExecutor {
    private SuPlayerDataTransfer plugin;
    /**
     * Binds this executor to both command names, which must be declared for the plugin or
     * getCommand gives null here.
     */
    public Command(SuPlayerDataTransfer plugin){
        this.plugin=plugin;
        plugin.getCommand("pdt").setExecutor(this);
        plugin.getCommand("adminpdt").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender commandSender, org.bukkit.command.Command command, String label, String[] args) {
        //setpassword
        if (command.getName().equals("pdt")&&args.length==2&&args[0].equalsIgnoreCase("setpassword")){
            // The key is the sender's own name, so this branch only sets the sender's password;
            // "/pdt setpassword abc" stores abc under the sender's name.
            Config.config.SetPassword(commandSender.getName(),args[1], commandSender);
            return true;
        }
        //转移
        if (command.getName().equals("pdt")&&args.length==4&&args[0].equalsIgnoreCase("transfer")){
            // The arguments are read in the order old name, old password, new name, as in "/pdt
            // transfer Old pw New".
            Transfer.transfer.zhuanyi(args[1],args[2],args[3], commandSender);
            return true;
        }
        //玩家帮助
        if (command.getName().equals("pdt")&&args.length==1&&args[0].equalsIgnoreCase("help")){
            commandSender.sendMessage("[suPlayerDataTransfer]§2/pdt setpassword 设置转移密码");
            commandSender.sendMessage("[suPlayerDataTransfer]§2/pdt transfer [旧玩家名] [旧玩家转移密码] [新玩家] 来进行数据转移");
            return true;
        }
        //管理员强制设置密码
        if (command.getName().equals("adminpdt")&&args.length==3&&args[0].equalsIgnoreCase("setpassword")){
            // The admin form takes the player name from args[1] instead of the sender, so
            // "/adminpdt setpassword Steve pw" has three arguments.
            Config.config.SetPassword(args[1],args[2], commandSender);
            return true;
        }
        //管理员强制转移
        if (command.getName().equals("adminpdt")&&args.length==3&&args[0].equalsIgnoreCase("transfer")){
            // No password is asked for here; the three arguments are "transfer", the old name and
            // the new name.
            Transfer.transfer.adminzhuanyi(args[1],args[2],commandSender);
            return true;
        }
        //管理员帮助
        if (command.getName().equals("adminpdt")&&args.length==1&&args[0].equalsIgnoreCase("help")){
            commandSender.sendMessage("[suPlayerDataTransfer]§2/adminpdt setpassword [玩家] [密码] 强制帮某个玩家设置转移密码");
            commandSender.sendMessage("[suPlayerDataTransfer]§2/adminpdt transfer [旧玩家名] [新玩家] 强制帮玩家进行数据转移");
            return true;
        }
        return false;
    }

}
