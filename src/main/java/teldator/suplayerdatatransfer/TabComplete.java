/*
 * Suggests the three subcommand names for the first argument of either command. For later
 * arguments it returns null, and Bukkit then falls back to suggesting the names of online players.
 */
package teldator.suplayerdatatransfer;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

//用于指令补全
public class TabComplete implements TabCompleter {

    /**
     * Registers for the same two command names that Command handles.
     */
    public TabComplete(SuPlayerDataTransfer plugin){
        //注册补全
        plugin.getCommand("pdt").setTabCompleter(this);
        plugin.getCommand("adminpdt").setTabCompleter(this);
    }

    @Override
    public List<String> onTabComplete(CommandSender commandSender, org.bukkit.command.Command command, String alias, String[] args) {
        // Unlike Command, the command name here is compared ignoring case.
        if (command.getName().equalsIgnoreCase("pdt")&&args.length == 1){
            List<String> list = new ArrayList<String>();
            list.add("setpassword");
            list.add("transfer");
            list.add("help");
            return list;
        }
        if (command.getName().equalsIgnoreCase("adminpdt")&&args.length == 1){
            List<String> list = new ArrayList<String>();
            list.add("setpassword");
            list.add("transfer");
            list.add("help");
            return list;
        }
        // A null result lets Bukkit offer player names, which fit the name arguments of transfer
        // and adminpdt setpassword.
        return null;
    }
}
