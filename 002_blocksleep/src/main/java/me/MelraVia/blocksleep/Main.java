package me.MelraVia.blocksleep;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	/**
	 * Read once while the plugin is constructed, before onEnable and loadConfig run, so
	 * reloadConfig does not update it. '&' becomes the section sign used for colour codes.
	 */
	public String pr = getConfig().getString("Prefix.Prefix").replace('&', '§');
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		Bukkit.getConsoleSender().sendMessage("§aBlockSleep" + this.getDescription().getVersion() + "by");
		Bukkit.getConsoleSender().sendMessage("§a" + this.getDescription().getAuthors() + "was activated");
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		loadConfig();
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		Bukkit.getConsoleSender().sendMessage("§cBlockSleep" + this.getDescription().getVersion() + "by");
		Bukkit.getConsoleSender().sendMessage("§c" + this.getDescription().getAuthors() + "was deactivated");
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args){
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("blocksleepinfo")){
			p.sendMessage(pr + " §7Plugin von §eSampleDev§7.");
			p.sendMessage(pr + " §7Version: §a1.0");
			p.playSound(p.getLocation(), Sound.ENDERDRAGON_DEATH, 1.0F, 1.0F);
			return true;
		}	
		if(cmd.getName().equalsIgnoreCase("blocksleepreload")){
			if(p.hasPermission("blocksleep.reload")){
				// Both messages are read from the config as it stood before reloadConfig below, so
				// the success text is the old one.
				String msg2 = getConfig().getString("Config.configreloadsucces");
				String msg = getConfig().getString("Config.configreload");
				p.sendMessage(pr + ChatColor.translateAlternateColorCodes('&', msg));
				reloadConfig();
				p.sendMessage(pr + ChatColor.translateAlternateColorCodes('&', msg2));
			}
		}
		// Returning false makes Bukkit send the command's usage text.
		return false;
	}
	@EventHandler
	public void AntiBedMessage(PlayerInteractEvent e){
		// Always fails: this handler's body never compiled.
		throw new Error("Unresolved compilation problem: \n\tCannot make a static reference to the non-static field Main.pr\n");
	}

	public void loadConfig(){
		// Fills keys missing from config.yml from the bundled defaults; saveConfig then writes
		// them to disk.
		getConfig().options().copyDefaults(true);
		getConfig().options().header("Plugin by SampleDev  Plugin: BlockSleep   Version 1.1");
		saveConfig();
	}
		
}
