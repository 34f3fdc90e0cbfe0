/*
 * Sends one HTML email with an inline PNG logo through an authenticated STARTTLS SMTP session. The
 * HTML's LOGO_CID marker is rewritten to a cid reference, and the logo is read from the classpath
 * into a part whose Content-ID matches that reference. The HTML part and the logo part are bundled
 * as a multipart/related body and handed to Transport.send. Every failure is only printed and
 * never reaches the caller.
 */
package ralveren;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

public class EnviarCorreoElectronico {

    public static void enviarCorreoSMTP(String destinatario, String asunto, String mensajeHTML) {

        // Each call first copies two registration text fields into Sesion.correo and
        // Sesion.NombreCuenta, even when the send later fails or the logo is missing.
        Sesion.correo = belririx.Registros.RG.jTextField3.getText();
        Sesion.NombreCuenta = belririx.Registros.RG.jTextField1.getText();

        // The same address is used both to log in and as the From header; each value comes from a
        // system property, with the given default used when the property is unset.
        final String remitente = System.getProperty("pixeldesign.mail.user", "notificaciones@correo.example");
        final String clave = System.getProperty("pixeldesign.mail.password", "YOUR_SMTP_PASSWORD");

        // This is a JVM-wide system property, so it is visible to the whole process and not just
        // this session.
        System.setProperty("mail.smtp.ssl.protocols", "TLSv1.2");

        Properties propiedades = new Properties();
        propiedades.put("mail.smtp.host", "smtp.correo.example");
        propiedades.put("mail.smtp.port", "587");
        propiedades.put("mail.smtp.auth", "true");
        // Port 587 starts as a plain connection and upgrades with STARTTLS; because
        // starttls.required is set, sending fails if the server does not offer the upgrade.
        propiedades.put("mail.smtp.ssl.enable", "false");
        propiedades.put("mail.smtp.starttls.enable", "true");
        propiedades.put("mail.smtp.starttls.required", "true");

        // The authenticator returns the remitente and clave captured above whenever the session
        // has to log in to the server.
        Session sesion = Session.getInstance(propiedades, new Authenticator() {
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(remitente, clave);
            }
        });

        try {
            Message mensajeCorreo = new MimeMessage(sesion);
            mensajeCorreo.setFrom(new InternetAddress(remitente));
            // InternetAddress.parse accepts a comma-separated list, so several recipients can be
            // given, and a malformed address throws into the catch below.
            mensajeCorreo.setRecipients(Message.RecipientType.TO, InternetAddress.parse(destinatario));
            mensajeCorreo.setSubject(asunto);

            // Sustituye el marcador LOGO_CID por la referencia al logo incrustado
            String htmlConImagen = mensajeHTML.replace("LOGO_CID", "cid:logoPixel");

            // For example, "<img src='LOGO_CID'>" has become "<img src='cid:logoPixel'>", and that
            // reference only resolves because the logo part below carries Content-ID <logoPixel>.
            MimeBodyPart cuerpoParte = new MimeBodyPart();
            cuerpoParte.setContent(htmlConImagen, "text/html; charset=utf-8");

            InputStream imagenStream = EnviarCorreoElectronico.class.getResourceAsStream("/ralveren/logoParacorreo.png");
            // If the logo resource is missing, the method returns before sending, so no mail goes
            // out and no exception is raised.
            if (imagenStream == null) {
                System.out.println("⚠ No se encontró la imagen dentro del paquete ralveren");
                return;
            }

            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] data = new byte[16384];
            int nRead;
            // Copies the stream in 16 KB chunks until read returns -1, which yields the complete
            // PNG in memory for ByteArrayDataSource.
            while ((nRead = imagenStream.read(data, 0, data.length)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
            byte[] imageBytes = buffer.toByteArray();

            MimeBodyPart imagenParte = new MimeBodyPart();
            imagenParte.setDataHandler(new DataHandler(new ByteArrayDataSource(imageBytes, "image/png")));
            imagenParte.setHeader("Content-ID", "<logoPixel>");
            imagenParte.setDisposition(MimeBodyPart.INLINE);

            // The "related" subtype marks the image as a resource of the HTML part rather than a
            // separate attachment, and the HTML part is added first as the root.
            MimeMultipart multipart = new MimeMultipart("related");
            multipart.addBodyPart(cuerpoParte);
            multipart.addBodyPart(imagenParte);

            mensajeCorreo.setContent(multipart);

            System.out.println("Intentando conectar a SMTP...");
            Transport.send(mensajeCorreo);
            System.out.println("📩 Correo enviado exitosamente a " + destinatario);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("❌ Error al enviar el correo.");
        }
    }
}
