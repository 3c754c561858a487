/*
 * A Bukkit plugin that stops players from using beds, with commands to show plugin info and reload
 * the config. A right-click on a bed is cancelled, and the player gets a configured message, a
 * sound and brief blindness. The field pr holds the colour-translated chat prefix. It is put in
 * front of every player message and is re-read on reload.
 */
package me.MelraVia.blocksleep;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener{

	/**
	 * Read when the plugin object is built, and again on reload.
	 */
	public String pr = getConfig().getString("Prefix.Prefix").replace('&', '§');
	
	@Override
	public void onEnable() {
		
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		Bukkit.getConsoleSender().sendMessage("§aBlockSleep" + this.getDescription().getVersion()+ "by");
		Bukkit.getConsoleSender().sendMessage("§a" + this.getDescription().getAuthors() +"was activated");
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		
		Bukkit.getPluginManager().registerEvents(this, this);
		loadConfig();
	}
	@Override
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
		Bukkit.getConsoleSender().sendMessage("§cBlockSleep" + this.getDescription().getVersion()+ "by");
		Bukkit.getConsoleSender().sendMessage("§c" + this.getDescription().getAuthors() +"was deactivated");
		Bukkit.getConsoleSender().sendMessage("§e-----------------");
	}
	
	/**
	 * Senders that are not players get false at once. Unmatched commands and a reload without
	 * permission also fall through to false, which makes Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		
		if(!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("blocksleepinfo")) {		
			
			p.sendMessage(pr + " §7Plugin von §eSampleDev§7.");
			p.sendMessage(pr + " §7Version: §a1.0");
			p.playSound(p.getLocation(), Sound.ENDERDRAGON_DEATH, 1, 1);

			return true;
	}
		if(cmd.getName().equalsIgnoreCase("blocksleepreload")) {		
			
			if(p.hasPermission("blocksleep.reload")) {
				
				// This message is read before reloadConfig, so it comes from the old config, while
				// msg2 comes from the new one.
				String msg = getConfig().getString("Config.configreload");
				p.sendMessage(pr + ChatColor.translateAlternateColorCodes('&', msg));
				reloadConfig();
				// Without re-reading the prefix here, pr would keep its old value until the server
				// restarts.
				pr = getConfig().getString("Prefix.Prefix").replace('&', '§');
				String msg2 = getConfig().getString("Config.configreloadsucces");
				p.sendMessage(pr + ChatColor.translateAlternateColorCodes('&',msg2));
				return true;
		}
	}

		return false;
	}
	
	@EventHandler
	public void AntiBedMessage(PlayerInteractEvent e) {	
		if ((e.getAction() == Action.RIGHT_CLICK_BLOCK) && (e.getClickedBlock() != null && e.getClickedBlock().getType() == Material.BED_BLOCK || e.getClickedBlock().getType() == Material.BED)) {
			
			// The event is cancelled first. Players with the permission are un-cancelled at the
			// end, but they still get the message, sound and blindness.
			e.setCancelled(true);
			Player p = e.getPlayer();
			String msg1 = getConfig().getString("Config.blockmessage");
			p.sendMessage(pr +ChatColor.translateAlternateColorCodes('&',msg1));
			p.playSound(p.getLocation(), Sound.VILLAGER_IDLE, 1, 1);
			// 40 ticks is two seconds at 20 ticks per second. Amplifier 5 is effect level 6.
			p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 5));
			
			// players with this permission may still use the bed
			if(p.hasPermission("blocksleep.notmessage")) {							
				e.setCancelled(false);
				}
			}
		}
	
	
	public void loadConfig() {
		
		// copyDefaults followed by saveConfig writes any missing default keys into the saved
		// config file.
		getConfig().options().copyDefaults(true);
		getConfig().options().header("Plugin by SampleDev" + " " + " Plugin: BlockSleep  " + " Version 1.1");
		saveConfig();
		
	}
}
