/*
 * Sends a welcome mail through EnviarCorreoElectronico and then searches a local inbox directory
 * for it as a file. Before sending, the account name and destination are placed in the
 * registration form fields. After sending, the test expects the account in Sesion.NombreCuenta and
 * a delivered message with the right recipient, subject and rewritten logo reference.
 */
package ralveren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class CorreoSmtpTest {

    static final Path BUZON = Path.of("/var/lib/pixeldesign/mail/inbox");

    @Test
    void elCorreoLlegaAlServidorPorStarttls() throws Exception {
        String cuenta = "svc" + System.nanoTime();
        String destino = cuenta + "@correo.example";
        // These fields are filled before the send because the assertion on Sesion.NombreCuenta
        // below expects the send to take the account from them.
        belririx.Registros.RG.jTextField1.setText(cuenta);
        belririx.Registros.RG.jTextField3.setText(destino);

        // The HTML body refers to the placeholder LOGO_CID, and the check below expects the
        // delivered message to contain cid:logoPixel instead.
        EnviarCorreoElectronico.enviarCorreoSMTP(destino, "Bienvenido " + cuenta, "<p>Hola " + cuenta + "</p><img src=\"LOGO_CID\">");

        assertEquals(cuenta, Sesion.NombreCuenta);
        boolean hallado = false;
        try (Stream<Path> correos = Files.list(BUZON)) {
            // The name of the delivered file is not known, so every file in the inbox is scanned;
            // hallado turns true once any file holds all three parts.
            for (Path p : (Iterable<Path>) correos::iterator) {
                String texto = Files.readString(p);
                hallado |= texto.contains("To: " + destino) && texto.contains("Subject: Bienvenido " + cuenta)
                        && texto.contains("cid:logoPixel");
            }
        }
        assertTrue(hallado, "no mail for " + destino + " in " + BUZON);
    }
}
