/*
 * Appends raw audio bytes and timestamped text lines to per-day files in the directory from
 * Tools.getSDDir(), so each date gets its own file and each day starts a fresh one. Both methods
 * create the directory when it is absent, open the file with RandomAccessFile, move to its end and
 * write, and drop any exception without reporting it.
 */
package com.valvaria.qplandgrafpertz.common.utils;

import java.io.File;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;

public class LogWriter {

    /**
     * 写入 录音文件
     *
     * @param data
     * @param len
     */
    public static void writeAudio(byte[] data, int len) {

        try {
            if (!new File(Tools.getSDDir()).exists()) {
                new File(Tools.getSDDir()).mkdirs();
            }
            String day = Tools.getCurrentTimeStr("yyyyMMdd");
            String logpath = Tools.getSDDir() + File.separator + "audio" + "_" + day + ".dat";
            // Mode "rw" creates the file when it does not exist, so the first write of a day
            // starts at offset 0.
            RandomAccessFile file = new RandomAccessFile(logpath, "rw");
            int length = (int) file.length();
            if (length > 0) {
                // Moving the pointer past the current content makes the write append; without this
                // step the new bytes would overwrite the start of the file.
                file.skipBytes(length);
            }

            file.write(data, 0, len);
            file.close();
        } catch (Exception e) {

        }
    }

    /**
     * 写入 日常日志
     *
     * @param content
     */
    public static void writeLog(String content) {
        // Running content through a PrintWriter over a StringWriter leaves the same text in
        // result.
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.write(content);

        printWriter.close();
        String result = writer.toString();

        try {
            if (!new File(Tools.getSDDir()).exists()) {
                new File(Tools.getSDDir()).mkdirs();
            }
            String day = Tools.getCurrentTimeStr("yyyyMMdd");
            String logpath = Tools.getSDDir() + File.separator + "log" + "_" + day + ".txt";
            if (new File(logpath).exists()) {
                // A day's log larger than 20 × 1024 × 1024 = 20,971,520 bytes is deleted, so the
                // next write starts an empty file for that day.
                if ((new File(logpath).length() > 20 * 1024 * 1024)) {// 大于20M
                    new File(logpath).delete();
                }

            }
            RandomAccessFile file = new RandomAccessFile(logpath, "rw");
            int length = (int) file.length();
            if (length > 0) {
                file.skipBytes(length);
            }
            // Each entry starts on a new line as "[yyyy-MM-dd HH:mm:ss]" followed by the content.
            file.write("\r\n".getBytes());
            String time = Tools.getTimeString(new Date(), "yyyy-MM-dd HH:mm:ss");
            file.write(("[" + time + "]" + result).getBytes());
            file.close();
        } catch (Exception e) {

        }

    }

}
