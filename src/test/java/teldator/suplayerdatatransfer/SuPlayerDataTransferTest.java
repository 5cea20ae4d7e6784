/*
 * Loads the plugin into a Server built from stubs/world.yml, sends command lines that start with a
 * player name or console, and checks the captured console text. Server.run prints every player
 * after each line, so transfers of level, inventories, ender chests and criteria can be checked
 * there. start must run before has.
 */
package teldator.suplayerdatatransfer;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class SuPlayerDataTransferTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    private void start(String yml) throws Exception {
        // Turns off bStats' check that its package was relocated.
        System.setProperty("bstats.relocatecheck", "false");
        Path folder = Files.createDirectories(Paths.get("plugins/suPlayerDataTransfer"));
        Files.deleteIfExists(folder.resolve("player.yml"));
        Files.write(folder.resolve("config.yml"), yml.getBytes());
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server("stubs/world.yml");
        server.load(getClass().getClassLoader());
    }

    private void has(String line, String... expected) throws Exception {
        if (line != null) {
            // With a null line nothing is reset, so the check also sees earlier output such as the
            // enable message.
            out.reset();
            server.run(line);
        }
        for (String text : expected) {
            assertTrue(text, out.toString("UTF-8").contains(text));
        }
    }

    @Test
    public void startHelpAndStop() throws Exception {
        start("");
        has(null, "§2插件启用成功");
        has("Alex pdt help", "§2/pdt transfer");
        has("Alex adminpdt help", "§2/adminpdt setpassword");
        has("Alex pdt transfer Steve pw", "/pdt help");
        // A trailing tab asks for completions; once it is stripped, one empty argument is left.
        has("Alex pdt \t", "[setpassword, transfer, help]");
        server.disable();
        has(null, "§4插件卸载成功");
    }

    @Test
    public void transferAndAdminTransfer() throws Exception {
        start("");
        has("Steve pdt setpassword pw");
        has("Alex pdt transfer Steve bad Alex", "§4旧帐户密码输入错误", "Steve {level=30");
        //不在线, 同一玩家, 名字前缀
        has("Alex pdt transfer Steve pw Nobody", "§4玩家不在线");
        has("Steve pdt transfer Steve pw Steve", "§4玩家不在线");
        // Ste is only a prefix of Steve, and Steve keeps level 30.
        has("console adminpdt transfer Ste Alex", "§4玩家不在线", "Steve {level=30");
        // Steve's former data now belongs to Alex, and Steve is emptied.
        has("Alex pdt transfer Steve pw Alex", "Alex {level=30, inventory=[DIAMOND x3, BREAD x16], enderchest=[EMERALD x2, GOLD_INGOT x8], criteria={mine_stone=[get_stone]}}",
                "Steve {level=0, inventory=[], enderchest=[], criteria={mine_stone=[], adventuring_time=[]}}");
        //控制台设置密码与强制转移
        has("console adminpdt setpassword Alex pw", "§2设置密码成功");
        has("Steve pdt transfer Alex pw Steve", "Steve {level=30, inventory=[DIAMOND x3");
        has("console adminpdt transfer Steve Alex", "§2转移成功", "Alex {level=30, inventory=[DIAMOND x3");
    }

    @Test
    public void checkUpdata() throws Exception {
        Path latest = Files.write(Files.createTempFile("latest", ""), "1.1".getBytes());
        start("checkupdata: true\ncheckupdataurl: " + latest.toUri());
        // The plugin's own version is not 1.1, so enabling reports 1.1 as new.
        has(null, "§2发现新版本: 1.1");
        CheckUpdata.CheckUpdates("1.1");
        has(null, "§2当前已是最新版本");
        Files.delete(latest);
        // The deleted file makes the open fail.
        CheckUpdata.CheckUpdates("1.1");
        has(null, "§4检查更新失败");
    }
}
