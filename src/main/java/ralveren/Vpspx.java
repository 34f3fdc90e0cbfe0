/*
 * Copies one local file to a remote path over SFTP, opening a new SSH session as root for each
 * call and closing it at the end. Host and password come from system properties, with built-in
 * defaults. Failures are printed rather than thrown, so callers get no signal of success or
 * failure.
 */
package ralveren;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

/**
 * Subida de archivos al VPS por SFTP.
 */
public class Vpspx {

    public static void uploadFile(String local, String remote) {
        Session session = null;
        ChannelSftp sftpChannel = null;
        try {
            JSch jsch = new JSch();
            session = jsch.getSession("root", System.getProperty("pixeldesign.vps.host", "203.0.113.10"), 22);
            session.setPassword(System.getProperty("pixeldesign.vps.password", "YOUR_SSH_PASSWORD"));
            session.setConfig("StrictHostKeyChecking", "no");
            // The timeout is in milliseconds, so 30000 is 30 seconds.
            session.connect(30000);

            Channel channel = session.openChannel("sftp");
            channel.connect();
            sftpChannel = (ChannelSftp) channel;

            sftpChannel.put(local, remote);
            System.out.println("\u2705 Archivo subido al VPS: " + remote);
        } catch (JSchException | SftpException e) {
            System.out.println("\u274c Error en SFTP al subir el archivo: " + e.getMessage());
        } finally {
            // The null checks cover a failure before the channel or session was created; the
            // channel is closed before its session.
            if (sftpChannel != null) sftpChannel.disconnect();
            if (session != null) session.disconnect();
        }
    }
}
