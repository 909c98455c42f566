/*
 * Handles the "p" command. With no arguments it sends the sender each tracked block and its
 * owner's UUID; with any argument it wipes the saved blockData section and the in-memory map.
 */
package win.oreo.pillage.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import win.oreo.pillage.listener.PillageBlockEvent;
import win.oreo.pillage.util.PillageUtil;

public class PillageCommand implements CommandExecutor {

    private PillageUtil util = new PillageUtil();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(args.length==0){
            PillageBlockEvent.bpMap.forEach((block, uuid) -> sender.sendMessage(new String[]{"BlockData : ", block.toString(), ", Owner : ", uuid.toString()}));
        }else {
            util.clear();
            PillageBlockEvent.bpMap.clear();
        }
        return true;
    }
}
