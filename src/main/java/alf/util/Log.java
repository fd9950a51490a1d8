/*
 * Appends text lines either to one global log.txt or to one file per day under
 * plugins/AdvancedLogFiles/logs, chosen by the use_global_log option on every call. writeToLog
 * first makes sure the folder and target file exist, then appends the message. I/O failures are
 * reported as forced console lines naming the file. The static plugin and Methods are usable only
 * after the constructor has run.
 */
package alf.util;

import alf.main.AdvancedLogFiles;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.event.Listener;

public class Log implements Listener {
	
	public static AdvancedLogFiles plugin;

	/**
	 * The static methods field is created while plugin is still null, so its plugin is set here as
	 * well.
	 */
	public Log(AdvancedLogFiles plugin){
        Log.plugin = plugin;
        methods.plugin = plugin;
    }
	
	static Methods methods = new Methods(plugin);
	static Values values = new Values();

	public void writeToLog(String message) {
		createLog();
		if(plugin.getConfig().getBoolean("use_global_log")) {
			File fileGlobal = new File("plugins/AdvancedLogFiles/logs/log.txt");
			writeText(fileGlobal, message);
		} else {
			// The daily file name comes from getCorrectDate, so lines written on different days
			// land in different files.
			File file = new File("plugins/AdvancedLogFiles/logs/" + getCorrectDate() + ".txt");
			writeText(file, message);
		}
	}

	private void writeText(File file, String message) {
		try {
			// Append mode keeps earlier lines; the writer is flushed and closed after each
			// message.
			FileWriter fw = new FileWriter(file, true);
			PrintWriter pw = new PrintWriter(fw);
			pw.println(message);
			pw.flush();
			pw.close();
		} catch (IOException e) {
			if(plugin.getConfig().getBoolean("use_global_log")) {
				methods.sendConsoleMessage(values.STRING_PREFIX + "§cThere was a problem writing to log file §4log.txt", true);
			} else {
				methods.sendConsoleMessage(values.STRING_PREFIX + "§cThere was a problem writing to log file §4" + getCorrectDate() + ".txt", true);
			}
			e.printStackTrace();
		}
	}
	
	private void createLog() {
		if(!values.FOLDER_LOGS.exists()) {
			values.FOLDER_LOGS.mkdir();
		}
		if(plugin.getConfig().getBoolean("use_global_log")) {
			File fileGlobal = new File("plugins/AdvancedLogFiles/logs/log.txt");
			createLogFile(fileGlobal);
		} else {
			File file = new File("plugins/AdvancedLogFiles/logs/" + getCorrectDate() + ".txt");
			createLogFile(file);
		}
	}
	
	public String getCorrectDate() {
		Date date = new Date();
		DateFormat formatAmerican = new SimpleDateFormat("MM-dd-yyyy");
		DateFormat formatStandard = new SimpleDateFormat("dd-MM-yyyy");
		// Only the value american, in any case, selects the month-first pattern MM-dd-yyyy; every
		// other value gives day-first dd-MM-yyyy.
		if(plugin.getConfig().getString("date_format").equalsIgnoreCase("american")) {
			return formatAmerican.format(date);
		} else {
			return formatStandard.format(date);
		}
	}
	
	private void createLogFile(File file) {
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				if(plugin.getConfig().getBoolean("use_global_log")) {
					methods.sendConsoleMessage(values.STRING_PREFIX + "§cThere was a problem creating the log file §4log.txt", true);
				} else {
					methods.sendConsoleMessage(values.STRING_PREFIX + "§cThere was a problem creating the log file §4" + getCorrectDate() + ".txt", true);
				}
				e.printStackTrace();
			}
		}
	}
	
	public String getLocalTime() {
		Date date = new Date();
		// HH gives a 24-hour clock, so log lines sort by time within one day.
		DateFormat format = new SimpleDateFormat("HH:mm:ss");
		return format.format(date);
	}
	
}
