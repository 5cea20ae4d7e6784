//替身
package org.bukkit.command;

import java.util.List;

public class Command {
    private final String name, usage;
    private CommandExecutor executor;
    private TabCompleter completer;

    public Command(String name, String usage) { this.name = name; this.usage = usage; }

    public String getName() { return name; }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }

    //返回 false 时发送用法
    public void execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit, this checks neither that the plugin is enabled nor any permission, and it
        // returns nothing instead of the result.
        if (!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage(usage.replace("<command>", label));
        }
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return completer.onTabComplete(sender, this, alias, args);
    }
}
