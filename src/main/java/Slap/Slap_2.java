/*
 * A Bukkit plugin that knocks players backwards on command: onEnable saves the default config, and
 * onCommand handles /slap, /falconpunch (or /fpunch), /slapall and /pimpslap by the typed label.
 * For a single target, each branch first resolves the player by name and then runs the same chain
 * of checks: the player must exist, must not be the sender, and must not hold the protection
 * permission. The push is the target's facing direction times a negative factor, so it always
 * sends the player away from where they look. Senders with the hidden permission slap anonymously;
 * other senders are named in a broadcast to everyone.
 */
package Slap;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class Slap_2 extends JavaPlugin implements Listener {
	/**
	 * Uses the logger named "Minecraft" instead of the plugin's own getLogger().
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Never assigned, so it stays null.
	 */
	public static Slap_2 plugin;

	@Override
	public void onEnable() {
		// With copyDefaults on, saveConfig writes the bundled default values into config.yml in
		// the data folder as well as any values already set.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}

	@Override
	public void onDisable() {
	    // Only shutdown is logged; onEnable writes nothing to this logger.
	    logger.info("PimpSlap has been disabled!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Branches on the label typed, so aliases must match one of these strings, such as
		// "fpunch" below, or they fall through and do nothing.
		if (commandLabel.equalsIgnoreCase("slap")) {

			if (args.length == 0) {

				sender.sendMessage("Wrong usage:");
				sender.sendMessage("/slap <player> <force>");

			} else if (args.length == 1) {

				Player target = Bukkit.getPlayer(args[0]);

				// The order of checks matters: a null target must be caught before any getName or
				// setVelocity call below, and the protection check comes before the sender's
				// permissions so no sender can push a protected player.
				if (target == null) {
					sender.sendMessage(ChatColor.DARK_RED + "Player not found!");
				}

				else if (sender == target) {
					sender.sendMessage(ChatColor.GOLD + "Nice try!");
				}
				else if (target.hasPermission("Slap.hide")) {
					sender.sendMessage(ChatColor.DARK_RED + "Nice try! This player cannot be slapped!");
					}
				else if (sender.hasPermission("hidden.slap")) {
					// Holders of hidden.slap get a private confirmation, and the target is not
					// told who slapped them; nothing is broadcast.
					String targetname = target.getName();
					target.sendMessage(ChatColor.DARK_PURPLE + "SOMEONE SLAPPED YOU!");
					// getDirection is a unit vector of where the target looks, so multiplying by
					// -3 pushes backwards, e.g. facing +x gives velocity (-3, 0, 0); looking up
					// also inverts the vertical part and pushes downward.
					target.setVelocity(target.getLocation().getDirection()
							.multiply(-3));
					sender.sendMessage(ChatColor.GOLD + targetname + ChatColor.GOLD + " has been succesfully slapped!");
				}

				
				
				else if (sender instanceof Player) {
					// A player sender without the hidden permission is named both to the target
					// and in a server-wide broadcast.
					String targetname = target.getName();
					String sendname = sender.getName();
					
					target.sendMessage(ChatColor.DARK_PURPLE + "YOU HAVE BEEN SLAPPED BY " + sendname + " FOOL");
					target.setVelocity(target.getLocation().getDirection().multiply(-3));
					Bukkit.broadcastMessage(ChatColor.GOLD + targetname + " just got slapped by " + sendname + "!");
				}

				else {
					// Reached only by senders that are not players, such as the console or a
					// command block.
					String targetname = target.getName();
					
					target.sendMessage(ChatColor.DARK_PURPLE + "YOU HAVE BEEN SLAPPED BY CONSOLE FOOL");
					target.setVelocity(target.getLocation().getDirection().multiply(-3));
					Bukkit.broadcastMessage(ChatColor.GOLD + targetname + " just got slapped by console!");

				}

			}
			else if (args.length == 2) { 
				
				// The lookup runs before the number is parsed, but a missing player is only
				// reported once the force is a valid number in range.
				Player target = Bukkit.getPlayer(args[0]);
				try{
					// Integer.parseInt throws NumberFormatException for text and for values past
					// the int range, so "abc" and "99999999999" both end in the catch below.
					int initforce = Integer.parseInt(args[1]);
					// Equals -initforce, e.g. 5 becomes 5 - 10 = -5, so the multiplier below is
					// always negative and the push is backwards like the fixed -3 form.
					int force = (initforce - (initforce*(2)));
				// Accepts 1 to 998; 0, negatives and 999 or more all go to the range message.
				if(initforce > 0 && initforce < 999){
					
				if (target == null) {
					sender.sendMessage(ChatColor.DARK_RED + "Player not found!");
				}

				else if (sender == target) {
					sender.sendMessage(ChatColor.GOLD + "Nice try!");
				}
				else if (target.hasPermission("slap.hide")) {
					sender.sendMessage(ChatColor.DARK_RED + "Nice try! This player cannot be slapped!");
					}
				else if (sender.hasPermission("hidden.slap")) {
						String targetname = target.getName();
						target.sendMessage(ChatColor.DARK_PURPLE + "SOMEONE SLAPPED YOU!");
						target.setVelocity(target.getLocation().getDirection().multiply(force));
						sender.sendMessage(ChatColor.GOLD + targetname + ChatColor.GOLD + " has been succesfully slapped!");
					}
				else if (sender instanceof Player) {
					String targetname = target.getName();
					String sendname = sender.getName();
					target.sendMessage(ChatColor.DARK_PURPLE + "YOU HAVE BEEN SLAPPED BY " + sendname + " FOOL");
					target.setVelocity(target.getLocation().getDirection().multiply(force));
					Bukkit.broadcastMessage(ChatColor.GOLD + targetname + " just got slapped by " + sendname + "!");
				}

				else {
					String targetname = target.getName();
					target.sendMessage(ChatColor.DARK_PURPLE + "YOU HAVE BEEN SLAPPED BY CONSOLE FOOL");
					target.setVelocity(target.getLocation().getDirection().multiply(force));
					Bukkit.broadcastMessage(ChatColor.GOLD + targetname + " just got slapped by console!");

				}
				
				}else {
					sender.sendMessage(ChatColor.DARK_RED + "Please choose a number between 0 and 999");
				}
				} catch(NumberFormatException nfe){
			        
			       
					// Covers non-numeric and overflowing input; the target is never touched in
					// this case.
					sender.sendMessage(ChatColor.DARK_RED + "That is not a number.");
			       
			    }
			}

			else {

				sender.sendMessage("Wrong usage:");
				sender.sendMessage("/slap <player> <force>");

			}

		}

		else if (commandLabel.equalsIgnoreCase("falconpunch") || commandLabel.equalsIgnoreCase("fpunch")) {

			if (args.length == 0) {

				sender.sendMessage("Wrong usage:");
				sender.sendMessage("/falconpunch <player> <force>");

			} else if (args.length == 1) {

				// Same check chain as /slap with one argument, but with a stronger fixed factor
				// and the falconpunch permission for anonymity.
				Player target = Bukkit.getPlayer(args[0]);

				if (target == null) {
					sender.sendMessage(ChatColor.DARK_RED + "Player not found!");
				}

				else if (sender == target) {
					sender.sendMessage(ChatColor.GOLD + "Nice try!");
				}
				else if (target.hasPermission("Slap.hide")) {
					sender.sendMessage(ChatColor.DARK_RED + "Nice try! This player cannot be falcon punched!");
					}
				else if (sender.hasPermission("hidden.falconpunch")) {
					String targetname = target.getName();
					target.sendMessage(ChatColor.DARK_PURPLE + "SOMEONE FALCON PUNCHED YOU!");
					// A factor of -10 is more than three times the default slap, e.g. facing +z
					// gives velocity (0, 0, -10).
					target.setVelocity(target.getLocation().getDirection()
							.multiply(-10));
					sender.sendMessage(ChatColor.GOLD + targetname + ChatColor.GOLD + " has been succesfully falcon punched!");
				}
				
				
				else if (sender instanceof Player) {
					String targetname = target.getName();
					String sendname = sender.getName();
					target.sendMessage(ChatColor.DARK_PURPLE + "YOU HAVE BEEN FALCON PUNCHED BY BY " + sendname + " FOOL");
					target.setVelocity(target.getLocation().getDirection().multiply(-10));
					Bukkit.broadcastMessage(ChatColor.GOLD + targetname + " just got falcon punched by " + sendname + "!");
				}

				else {
					String targetname = target.getName();
					target.sendMessage(ChatColor.DARK_PURPLE + "YOU HAVE BEEN FALCON PUNCHED BY CONSOLE FOOL");
					target.setVelocity(target.getLocation().getDirection().multiply(-10));
					Bukkit.broadcastMessage(ChatColor.GOLD + targetname + " just got falcon punched by console!");
				}

			}
			else if (args.length == 2) {
				
				Player target = Bukkit.getPlayer(args[0]);
				try{
					int initforce = Integer.parseInt(args[1]);
					// Same negation as for /slap: a force of 20 becomes a multiplier of -20.
					int force = (initforce - (initforce*(2)));
				if(initforce > 0 && initforce < 999){
				if (target == null) {
					sender.sendMessage(ChatColor.DARK_RED + "Player not found!");
				}

				else if (sender == target) {
					sender.sendMessage(ChatColor.GOLD + "Nice try!");
				}
				else if (target.hasPermission("Slap.hide")) {
					sender.sendMessage(ChatColor.DARK_RED + "Nice try! This player cannot be slapped!");
					}
				else if (sender.hasPermission("hidden.falconpunch")) {
						String targetname = target.getName();
						target.sendMessage(ChatColor.DARK_PURPLE + "SOMEONE FALCON PUNCHED YOU!");
						// Anonymous falcon punch with the user-chosen force; only the sender is
						// told it worked.
						target.setVelocity(target.getLocation().getDirection().multiply(force));
						sender.sendMessage(ChatColor.GOLD + targetname + ChatColor.GOLD + " has been succesfully falcon punched!");
					}
				else if (sender instanceof Player) {
					String targetname = target.getName();
					String sendname = sender.getName();
					target.sendMessage(ChatColor.DARK_PURPLE + "YOU HAVE BEEN FALCON PUNCHED BY BY " + sendname + " FOOL");
					target.setVelocity(target.getLocation().getDirection().multiply(force));
					Bukkit.broadcastMessage(ChatColor.GOLD + targetname + " just got falcon punched by " + sendname + "!");
				}

				else {
					String targetname = target.getName();
					target.sendMessage(ChatColor.DARK_PURPLE + "YOU HAVE BEEN FALCON PUNCHED BY CONSOLE FOOL");
					target.setVelocity(target.getLocation().getDirection().multiply(force));
					Bukkit.broadcastMessage(ChatColor.GOLD + targetname + " just got falcon punched by console!");
				}
				
				}else {
					sender.sendMessage(ChatColor.DARK_RED + "Please choose a number between 0 and 999");
				}
				} catch(NumberFormatException nfe){
			        
			       
					sender.sendMessage(ChatColor.DARK_RED + "That is not a number.");
			       
			    }
			}

			else {

				sender.sendMessage("Wrong usage:");
				sender.sendMessage("/fpunch <player> <force>");

			}

		}

		else if (commandLabel.equalsIgnoreCase("slapall")) {

			// Without slap.all nothing moves and no broadcast is sent.
			if (sender.hasPermission("slap.all")) {

				Bukkit.broadcastMessage(ChatColor.RED + "Everybody on the server was slapped!");
				// Loops over every online player, including the sender, with no protection
				// permission check, unlike the single-target commands.
				for (Player all : Bukkit.getOnlinePlayers()) {

					// A milder factor of -2 than /slap's default -3.
					all.setVelocity(all.getLocation().getDirection().multiply(-2));

				}

			}

			else {
				sender.sendMessage(ChatColor.DARK_RED + "You do not have permission to do that");
			}

		} else if (commandLabel.equalsIgnoreCase("pimpslap")) {
			sender.sendMessage("");
			sender.sendMessage(ChatColor.WHITE + "=== " + ChatColor.DARK_RED + "Pimpslap "
					+ ChatColor.WHITE + "===");
			sender.sendMessage("");
			sender.sendMessage(ChatColor.GREEN + "Authors: " + ChatColor.GOLD + "PluginDevA & PluginDevB.");
			sender.sendMessage("");
			// The version comes from the plugin's description file, so this help text needs no
			// change when the version does.
			sender.sendMessage(ChatColor.GREEN + "Version: " + ChatColor.GOLD + this.getDescription().getVersion());
			sender.sendMessage("");
			sender.sendMessage(ChatColor.GREEN + "Commands:");
			sender.sendMessage("");
			sender.sendMessage(ChatColor.GOLD + "/slap - Slap a player!");
			sender.sendMessage(ChatColor.GOLD + "/falconpunch - Falconpunch a player!");
			sender.sendMessage(ChatColor.GOLD + "/slapall - Slap all players!");
			sender.sendMessage("");
		}

		// Each branch answers the sender itself, so Bukkit shows no usage text.
		return true;

	}

}
