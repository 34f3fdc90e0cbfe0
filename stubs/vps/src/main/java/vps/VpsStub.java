package vps;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.List;

import org.apache.sshd.common.file.nativefs.NativeFileSystemFactory;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

/**
 * Stand-in for the VPS: an SSH server (user root, password from -Dpixeldesign.vps.password,
 * default "pixelvps") with SFTP and exec on this machine's real filesystem. Each exec command
 * runs through "bash -c" (stderr joined to stdout) and is left to finish even when the client closes the channel at once.
 */
public class VpsStub {

    public static void main(String[] args) throws Exception {
        String clave = System.getProperty("pixeldesign.vps.password", "pixelvps");
        SshServer sshd = SshServer.setUpDefaultServer();
        sshd.setHost(System.getProperty("vps.bind", "127.0.0.1"));
        sshd.setPort(Integer.getInteger("vps.port", 22));
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider(Paths.get(System.getProperty("vps.hostkey", "/var/lib/pixeldesign/vps/hostkey.ser"))));
        sshd.setPasswordAuthenticator((usuario, password, sesion) -> "root".equals(usuario) && clave.equals(password));
        sshd.setFileSystemFactory(NativeFileSystemFactory.INSTANCE);
        sshd.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        sshd.setCommandFactory((canal, comando) -> new Bash(comando));
        sshd.start();
        System.out.println("VPS stand-in listening on " + sshd.getHost() + ":" + sshd.getPort());
        Thread.currentThread().join();
    }

    /** One exec request: bash -c COMMAND, with its output sent back and its exit code. */
    static class Bash implements Command {
        private final String comando;
        private InputStream in;
        private OutputStream out, err;
        private ExitCallback salida;

        Bash(String comando) { this.comando = comando; }

        public void setInputStream(InputStream in) { this.in = in; }
        public void setOutputStream(OutputStream out) { this.out = out; }
        public void setErrorStream(OutputStream err) { this.err = err; }
        public void setExitCallback(ExitCallback salida) { this.salida = salida; }

        public void start(ChannelSession canal, Environment env) {
            System.out.println("exec: " + comando);
            new Thread(() -> {
                int rc = 1;
                try {
                    Process p = new ProcessBuilder("bash", "-c", comando).redirectErrorStream(true)
                            .redirectInput(ProcessBuilder.Redirect.from(new java.io.File("/dev/null"))).start();
                    byte[] o = p.getInputStream().readAllBytes();
                    rc = p.waitFor();
                    try { out.write(o); out.flush(); } catch (Exception ignorado) { }
                } catch (Exception ex) {
                    System.out.println("exec failed: " + ex);
                }
                salida.onExit(rc);
            }).start();
        }

        public void destroy(ChannelSession canal) { }
    }
}
