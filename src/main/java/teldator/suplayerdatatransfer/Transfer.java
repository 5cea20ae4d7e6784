/*
 * Moves one online player's inventory, ender chest, completed advancements and level onto another
 * online player, then empties those on the old player. zhuanyi first checks the given password
 * against the stored one, while adminzhuanyi skips that check; after that both run the same steps
 * in the same order. If the two players are not both online and distinct, nothing changes. The
 * constructor publishes the instance as Transfer.transfer.
 */
package teldator.suplayerdatatransfer;

import java.util.Iterator;
import java.util.Objects;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.bukkit.Bukkit;
import org.bukkit.advancement.Advancement;
import org.bukkit.advancement.AdvancementProgress;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

//用于处理转移
public class Transfer {
    public static Transfer transfer;
    private SuPlayerDataTransfer plugin;

    public Transfer(SuPlayerDataTransfer plugin){
        this.plugin=plugin;
        transfer=this;
    }

    //转移
    public void zhuanyi(String oplayer,String password,String nplayer, CommandSender sender){
        // Objects.equals handles a null stored value, so a name with no saved password never
        // matches a typed password.
        if (Objects.equals(Config.config.GetPassword(oplayer), password)) {
            //先转移背包，旧玩家须与密码对应的名字完全一致
            Player oldplayer = Bukkit.getPlayerExact(oplayer);
            // The players are compared by reference, which also catches a partial new name that
            // resolves to the old player.
            if (oldplayer == null || Bukkit.getPlayer(nplayer) == null || oldplayer == Bukkit.getPlayer(nplayer)) {
                sender.sendMessage("[suPlayerDataTransfer]§4玩家不在线或为同一玩家!");
                return;
            }
            ItemStack[] inventorys = oldplayer.getInventory().getContents();
            // setContents replaces the whole inventory of the new player, so any items the new
            // player already had are gone.
            Bukkit.getPlayer(nplayer).getInventory().setContents(inventorys);
            // Clearing only happens after the contents have been written to the new player.
            oldplayer.getInventory().clear();
            //再转移末影箱
            ItemStack[] enderChest = oldplayer.getEnderChest().getContents();
            Bukkit.getPlayer(nplayer).getEnderChest().setContents(enderChest);
            oldplayer.getEnderChest().clear();
            //然后转移成就
            final Iterator<Advancement> advancementIter = Bukkit.advancementIterator();
            final Iterable<Advancement> advancementIterable = () -> advancementIter;
            final Stream<Advancement> advancementStream = StreamSupport.stream(advancementIterable.spliterator(), false);
            // Only advancements the old player has fully completed are copied, one awarded
            // criterion at a time; partly done ones are skipped.
            advancementStream.map(oldplayer::getAdvancementProgress).filter(AdvancementProgress::isDone).forEach(progress -> progress.getAwardedCriteria().forEach(criterion -> Bukkit.getPlayer(nplayer).getAdvancementProgress(progress.getAdvancement()).awardCriteria(criterion)));
            // The revoke runs as the console using the name exactly as typed, and only after the
            // criteria above have been read and copied.
            Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "advancement revoke " + oplayer + " everything");
            //最后转移经验等
            int playerLevel = oldplayer.getLevel();
            // Only the level number is moved; progress toward the next level is left alone.
            Bukkit.getPlayer(nplayer).setLevel(playerLevel);
            oldplayer.setLevel(0);
            //发送消息
            sender.sendMessage("[suPlayerDataTransfer]§2转移成功!");
        } else {
            sender.sendMessage("[suPlayerDataTransfer]§4旧帐户密码输入错误!");
        }
    }

    //管理员转移
    public void adminzhuanyi(String oplayer,String nplayer,CommandSender sender){
        //先转移背包
        Player oldplayer = Bukkit.getPlayerExact(oplayer);
        // This is the same check and sequence as in zhuanyi without the password comparison, so a
        // change to one usually needs the same change in the other.
        if (oldplayer == null || Bukkit.getPlayer(nplayer) == null || oldplayer == Bukkit.getPlayer(nplayer)) {
            sender.sendMessage("[suPlayerDataTransfer]§4玩家不在线或为同一玩家!");
            return;
        }
        ItemStack[] inventorys = oldplayer.getInventory().getContents();
        Bukkit.getPlayer(nplayer).getInventory().setContents(inventorys);
        oldplayer.getInventory().clear();
        //再转移末影箱
        ItemStack[] enderChest = oldplayer.getEnderChest().getContents();
        Bukkit.getPlayer(nplayer).getEnderChest().setContents(enderChest);
        oldplayer.getEnderChest().clear();
        //然后转移成就
        final Iterator<Advancement> advancementIter = Bukkit.advancementIterator();
        final Iterable<Advancement> advancementIterable = () -> advancementIter;
        final Stream<Advancement> advancementStream = StreamSupport.stream(advancementIterable.spliterator(), false);
        advancementStream.map(oldplayer::getAdvancementProgress).filter(AdvancementProgress::isDone).forEach(progress -> progress.getAwardedCriteria().forEach(criterion -> Bukkit.getPlayer(nplayer).getAdvancementProgress(progress.getAdvancement()).awardCriteria(criterion)));
        Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "advancement revoke " + oplayer + " everything");
        //最后转移经验等
        int playerLevel = oldplayer.getLevel();
        Bukkit.getPlayer(nplayer).setLevel(playerLevel);
        oldplayer.setLevel(0);
        //发送消息
        sender.sendMessage("[suPlayerDataTransfer]§2转移成功!");
    }
}
