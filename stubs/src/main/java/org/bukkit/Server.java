//替身: Bukkit 服务器
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.advancement.Advancement;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final List<Player> players = new ArrayList<>();
    final List<Advancement> advancements = new ArrayList<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final CommandSender console = new CommandSender("CONSOLE");

    public Server(String world) throws IOException {
        Bukkit.server = this;
        try (InputStream in = new FileInputStream(world)) {
            Map<String, Map<String, Object>> map = new Yaml().load(in);
            map.get("advancements").forEach((key, criteria) -> advancements.add(new Advancement(key, (List<String>) criteria)));
            map.get("players").forEach((name, data) -> players.add(new Player(name, (Map<String, Object>) data)));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args[0]);
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
        }
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.run(in.nextLine());
        }
        server.disable();
        //bStats 留有非守护线程
        System.exit(0);
    }

    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
        plugins.add(plugin);
        plugin.enable(yml);
    }

    public void disable() { plugins.forEach(JavaPlugin::disable); }

    public void run(String line) {
        String name = line.split(" ")[0];
        try {
            dispatchCommand(name.equalsIgnoreCase("console") ? console : Bukkit.getPlayerExact(name), line.substring(name.length() + 1));
        } catch (RuntimeException e) {
            console.sendMessage("Internal error: " + e);
        }
        players.forEach(System.out::println);
    }

    public CommandSender getConsoleSender() { return console; }

    //以 tab 结尾时补全
    public void dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.replace("\t", "").split(" ", -1);
        if (commandLine.matches("advancement revoke \\S+ everything")) {
            advancements.forEach(advancement -> Bukkit.getPlayerExact(words[2]).getAdvancementProgress(advancement).getAwardedCriteria().clear());
            return;
        }
        // A name that no plugin registered throws NoSuchElementException here, which run reports
        // as an internal error; Bukkit's dispatchCommand returns false instead, and it returns a
        // boolean where this method returns nothing.
        Command command = plugins.stream().map(plugin -> plugin.getCommand(words[0])).filter(Objects::nonNull).findFirst().get();
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (commandLine.endsWith("\t")) {
            sender.sendMessage(String.valueOf(command.tabComplete(sender, words[0], args)));
        } else {
            command.execute(sender, words[0], args);
        }
    }
}
