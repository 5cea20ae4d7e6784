package teldator.suplayerdatatransfer;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class SuPlayerDataTransferTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Path config = Paths.get("plugins/suPlayerDataTransfer/config.yml");
    private Server server;

    private void start(String yml) throws Exception {
        System.setProperty("bstats.relocatecheck", "false");
        Files.createDirectories(config.getParent());
        Files.deleteIfExists(config.resolveSibling("player.yml"));
        Files.write(config, yml.getBytes());
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server("stubs/world.yml");
        server.load(getClass().getClassLoader());
    }

    private void has(String line, String... expected) throws Exception {
        if (line != null) {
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
        has("Alex pdt \t", "[setpassword, transfer, help]");
        server.disable();
        has(null, "§4插件卸载成功");
    }

    @Test
    public void transferAndAdminTransfer() throws Exception {
        start("");
        has("Steve pdt setpassword pw");
        has("Alex pdt transfer Steve bad Alex", "§4旧帐户密码输入错误", "Steve {level=30");
        has("Alex pdt transfer Steve pw Alex", "Alex {level=30, inventory=[DIAMOND x3, BREAD x16], enderchest=[EMERALD x2, GOLD_INGOT x8], criteria={mine_stone=[get_stone]}}",
                "Steve {level=0, inventory=[], enderchest=[], criteria={mine_stone=[], adventuring_time=[]}}");
        //管理员设置密码与强制转移
        has("Steve adminpdt setpassword Alex pw", "§2设置密码成功");
        has("Steve pdt transfer Alex pw Steve", "Steve {level=30, inventory=[DIAMOND x3");
        has("Steve adminpdt transfer Steve Alex", "Alex {level=30, inventory=[DIAMOND x3");
    }

    @Test
    public void checkUpdata() throws Exception {
        Path latest = Files.write(Files.createTempFile("latest", ""), "1.1".getBytes());
        start("checkupdata: true\ncheckupdataurl: " + latest.toUri());
        has(null, "§2发现新版本: 1.1");
        CheckUpdata.CheckUpdates("1.1");
        has(null, "§2当前已是最新版本");
        Files.delete(latest);
        CheckUpdata.CheckUpdates("1.1");
        has(null, "§4检查更新失败");
    }
}
