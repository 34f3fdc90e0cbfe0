/*
 * Handles sign-up from a Swing registration window: procesarRegistro reads the form fields and
 * checks the default avatar and banner labels, then registrarUsuario validates the input and
 * inserts a row into registros. When the host address is not yet in registroip, it also adds 300
 * tokens and records that address. The public Regalar flag carries the outcome of that bonus to
 * other code. On success a background thread starts hiloEnviarCorreo for the welcome mail.
 * ipYaRegistrada and registrarIP repeat the address check and insert as standalone calls, each on
 * its own conexionpws connection.
 */
package ralveren;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Holds only static members, so the class is used without creating instances, and its state is
 * shared by every caller.
 */
public class Registros {
    
/**
 * Set by registrarUsuario only after a row was inserted: true when the 300-token bonus and its
 * registroip row were both written, false when the address was already known or the address insert
 * changed no rows. A validation or database failure leaves the previous value in place.
 */
public static boolean Regalar = false;

    //  Función para cargar imagen desde el classpath y convertirla en byte[]
    private static byte[] cargarImagenDesdeRuta(String ruta) {
        // The leading slash in the path makes the lookup start at the classpath root. A missing
        // resource gives null here, so the method logs a warning and falls through to the empty
        // array.
        try (InputStream archivo = Registros.class.getResourceAsStream(ruta)) {
            if (archivo != null) {
                return archivo.readAllBytes();  // 🔹 Convierte la imagen en Blob
            } else {
                System.out.println("⚠️ Advertencia: Imagen no encontrada en " + ruta);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new byte[0]; // 🔹 Si hay error, devuelve un array vacío
    }

    // 📧 Validaciones de cuenta, nombre real y correo
    public static boolean validarCuenta(String cuenta) {
    // The whole string must be 1 to 25 ASCII letters, digits or underscores. For example, "ana_01"
    // passes, while "ana 01" fails because of the space. A null argument throws
    // NullPointerException.
    return cuenta.matches("^[a-zA-Z0-9_]{1,25}$");
}

    public static boolean validarNombreReal(String nombre) {
    // Allows 1 to 20 letters, including accented vowels and ñ, plus spaces. This means a name made
    // only of spaces passes, while digits or hyphens fail.
    return nombre.matches("^[a-zA-ZáéíóúÁÉÍÓÚñÑ ]{1,20}$");
}

    public static boolean validarEmail(String email) {
        String emailRegex = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}$";
        return Pattern.matches(emailRegex, email);
    }

    // 🔹 Obtiene la imagen desde un JLabel
    private static ImageIcon obtenerImagenDesdeJLabel(JLabel label) {
        if (label == null) {
            System.out.println("❌ Error: El JLabel es NULL.");
            return null;
        }

        // Assumes the label's icon is an ImageIcon; any other Icon type makes this cast throw
        // ClassCastException. A label with no icon yields null, which is returned after the
        // warning.
        ImageIcon icon = (ImageIcon) label.getIcon();
        if (icon != null && icon.getImage() != null) {
            System.out.println("✅ Imagen obtenida de JLabel " + label.getName() + " con tamaño: " + icon.getIconWidth() + "x" + icon.getIconHeight());
        } else {
            System.out.println("⚠️ Advertencia: El JLabel " + label.getName() + " no tiene una imagen asignada.");
        }
        return icon;
    }

    // 🔹 Convierte una imagen a `byte[]` y la redimensiona sin perder transparencia (si es PNG)
    private static byte[] convertirImagenABlob(ImageIcon icon, int width, int height, String formato) {
        // Returns an empty array rather than null for a missing icon or a write error, so callers
        // can always read its length.
        if (icon != null && icon.getImage() != null) {
            try {
                Image scaledImage = icon.getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH);
                BufferedImage bufferedImage;

                // PNG output gets an alpha channel, so transparent pixels survive. Every other
                // format gets a plain RGB buffer.
                if (formato.equalsIgnoreCase("png")) {
                    bufferedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB); // PNG mantiene transparencia
                } else {
                    bufferedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB); // JPG usa RGB
                }

                Graphics2D g2d = bufferedImage.createGraphics();

                // The white fill is done before drawing so transparent areas end up white instead
                // of black. Only the exact name "jpg", in any case, triggers it, so "jpeg" skips
                // the fill.
                if (formato.equalsIgnoreCase("jpg")) {
                    g2d.setColor(Color.WHITE); // Convierte transparente a blanco en JPG
                    g2d.fillRect(0, 0, width, height);
                }

                // The smooth-scaled image is drawn at the target width and height, so for example
                // a 500x300 icon with a 128x128 target is stretched to a square.
                g2d.drawImage(scaledImage, 0, 0, null);
                g2d.dispose();

                // Convertir a BLOB
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ImageIO.write(bufferedImage, formato, baos);
                byte[] imageBytes = baos.toByteArray();

                System.out.println("✅ Imagen convertida a BLOB. Tamaño: " + imageBytes.length + " bytes, Formato: " + formato);
                return imageBytes;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("⚠️ Advertencia: Imagen no encontrada, devolviendo bytes vacíos.");
        }
        return new byte[0]; // Evita devolver null
    }

    // 🔹 Registra un usuario con avatar predeterminado y banner vacío en Blob
    public static boolean registrarUsuario(String cuenta, String nombreReal, String email, String clave, String repetirClave) {
        // 🔍 Validaciones básicas
if (!validarCuenta(cuenta)) {
    JOptionPane.showMessageDialog(null, "El nombre de cuenta solo puede contener letras, números y guion bajo, sin espacios (máx. 25 caracteres)");
    return false;
}
if (!validarNombreReal(nombreReal)) {
    JOptionPane.showMessageDialog(null, "El nombre real solo puede contener letras (máx. 20 caracteres)");
    return false;
}
if (!validarEmail(email)) {
    JOptionPane.showMessageDialog(null, "El correo electrónico ingresado no es válido");
    return false;
}
if (!clave.equals(repetirClave)) {
    JOptionPane.showMessageDialog(null, "Las contraseñas no coinciden");
    return false;
}

        // 🔹 Cargar imagen predeterminada desde el classpath
        String rutaAvatar = "/belririx/avatarDefault.jpg"; // Ruta de avatar
        // The stored avatar always comes from this classpath resource, not from the window's
        // labels. A missing resource stores an empty array.
        byte[] avatarBytes = cargarImagenDesdeRuta(rutaAvatar);

        // The banner starts as an empty byte array rather than SQL NULL.
        byte[] banerBytes = new byte[0];

        // 🔗 Conexión a la BD e inserción
        try (Connection conn = new conexionpws().getConnection();
             PreparedStatement pst = conn.prepareStatement(
                 "INSERT INTO registros (identidad, Nombre, correo, password, rol, ocupacion, descripcion, tokens, avatar, BanersUsuario) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {

            // 📝 Datos obligatorios
            pst.setString(1, cuenta);
            pst.setString(2, nombreReal);
            pst.setString(3, email);
            pst.setString(4, clave);
            // Every new account gets the role "Usuario", empty occupation and description, and
            // zero tokens.
            pst.setString(5, "Usuario");  // Rol predeterminado

            // 📝 Datos opcionales (insertamos vacíos)
            pst.setString(6, "");
            pst.setString(7, "");

            // 🪙 Tokens iniciales (insertamos 0)
            pst.setInt(8, 0); // Será actualizado más abajo si es nuevo IP

            // 🖼️ BLOB de Avatar y Banner
            pst.setBytes(9, avatarBytes);
            pst.setBytes(10, banerBytes);

            // 🚀 Ejecutar inserción
            int resultado = pst.executeUpdate();

            // True is returned whenever this insert succeeds, even if the address check or bonus
            // steps afterwards do nothing.
            if (resultado > 0) {
                System.out.println("✅ Usuario registrado con éxito en la base de datos.");

                //  IP del usuario
                String direccionIP = obtenerIPUsuario();
                System.out.println("IP detectada: " + direccionIP);

                //  Verificar si IP ya fue registrada en `registroip`
                PreparedStatement psVerificar = conn.prepareStatement("SELECT COUNT(*) FROM registroip WHERE direccionip = ?");
                psVerificar.setString(1, direccionIP);
                ResultSet rs = psVerificar.executeQuery();

                boolean ipExiste = false;
                if (rs.next()) {
                    ipExiste = rs.getInt(1) > 0;
                }

                rs.close();
                psVerificar.close();

                if (!ipExiste) {
                    // 🔥 IP nueva, actualizar los tokens en la tabla `registros`
                    PreparedStatement psTokens = conn.prepareStatement("UPDATE registros SET tokens = tokens + 300 WHERE identidad = ?");
                    psTokens.setString(1, cuenta);
                    psTokens.executeUpdate();
                    psTokens.close();

                    // ✅ Registrar nueva IP en la tabla `registroip`
                    PreparedStatement psInsertIP = conn.prepareStatement("INSERT INTO registroip (nombrecuenta, direccionip) VALUES (?, ?)");
                    psInsertIP.setString(1, cuenta);
                    psInsertIP.setString(2, direccionIP);

                    int resultadoIP = psInsertIP.executeUpdate();

                    if (resultadoIP > 0) {
                        System.out.println("🎁 Se otorgaron 300 lumes y se registró la IP con éxito.");
                        Regalar = true; // ✅ Marcamos que sí se regaló lumes
                    } else {
                        System.out.println("❌ No se pudo insertar la IP en la tabla registroip.");
                        Regalar = false; // ✅ Error: no se registró IP
                    }

                    psInsertIP.close();
                } else {
                    System.out.println("⚠️ La IP ya fue registrada. No se entregan lumes.");
                    Regalar = false; // ✅ No se regaló lumes
                }

                return true; // ✅ Registro exitoso
            } else {
                System.out.println("❌ Error: No se pudo insertar el usuario en la base de datos.");
            }

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Error en la base de datos: " + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * Returns false both when the address is unknown and when any exception occurs, because errors
     * are only logged.
     */
    public static boolean ipYaRegistrada(String direccionIP) {
    boolean existe = false;
    conexionpws con =new conexionpws();
    try {
        Connection cc = con.getConnection();
        PreparedStatement ps = cc.prepareStatement("SELECT COUNT(*) FROM registroip WHERE direccionip = ?");
        ps.setString(1, direccionIP);
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            existe = rs.getInt(1) > 0;
        }
        rs.close();
        ps.close();
        cc.close();
    } catch (Exception e) {
        System.out.println("Error verificando IP: " + e.getMessage());
    }finally {
        // Desconectar on the helper runs whether or not the query succeeded.
        con.Desconectar();
    }
    return existe;
}
    
    public static String obtenerIPUsuario() {
        try {
            // Returns the address of the machine running this code, for example 192.168.1.20.
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            System.out.println("No se pudo obtener la IP del usuario.");
            // A fixed marker string is returned instead of throwing, so registration can continue.
            return "IP_NO_DETECTADA";
        }
}
    //  Envía el correo de bienvenida con hiloEnviarCorreo
public static void enviarCorreoBienvenida(String email) {
    // Makes two labels on the registration window visible, then sets the static Cuenta and CORREO
    // fields before starting the thread. Calls made at the same time share those fields.
    belririx.Registros.jLabel10.setVisible(true);
    belririx.Registros.jLabel11.setVisible(true);
    hiloEnviarCorreo.Cuenta = belririx.Registros.jTextField1.getText().trim();
    hiloEnviarCorreo.CORREO = email;
    new hiloEnviarCorreo("Correo de bienvenida").start();
}
public static void procesarRegistro(JFrame RG) {
    // 📌 Obtener los valores desde los componentes de la ventana de registro
    String cuenta = belririx.Registros.jTextField1.getText().trim();
    String nombreReal = belririx.Registros.jTextField2.getText().trim();
    String email = belririx.Registros.jTextField3.getText().trim();
    // The password fields are turned into strings without trimming, unlike the text fields above.
    String clave = new String(belririx.Registros.jPasswordField1.getPassword());
    String repetirClave = new String(belririx.Registros.jPasswordField2.getPassword());

    // 🖼️ Obtener imágenes de avatar y banner desde JLabels
    ImageIcon avatarIcon = obtenerImagenDesdeJLabel(belririx.Registros.imagenDefaultAvatar);  // Cargar avatar
    ImageIcon bannerIcon = obtenerImagenDesdeJLabel(belririx.Registros.imagenDefaultBaners);  // Cargar banner

    // getIconWidth returns -1 for an image that failed to load. These checks only decide whether
    // registration proceeds.
    if (avatarIcon == null || avatarIcon.getIconWidth() == -1) {
        JOptionPane.showMessageDialog(null, "Error: Imagen de avatar inválida.");
        return;
    }

    if (bannerIcon == null || bannerIcon.getIconWidth() == -1) {
        JOptionPane.showMessageDialog(null, "Error: Imagen de banner inválida.");
        return;
    }

    // 📝 Registrar usuario en la base de datos
    boolean registroExitoso = registrarUsuario(cuenta, nombreReal, email, clave, repetirClave);

    if (registroExitoso) {
        JOptionPane.showMessageDialog(null, "¡Registro exitoso! Bienvenido a Pixel Design Graphics.");

        // ✉️ Envío del correo de bienvenida en segundo plano
        new Thread(() -> {
            System.out.println("Enviando correo de bienvenida a: " + email);
    enviarCorreoBienvenida(email);
        }).start();
    }
}


/**
 * Failures are only logged, and the method returns nothing, so callers cannot tell whether the row
 * was written.
 */
public static void registrarIP(String nombreCuenta, String direccionIP) {
    conexionpws con =new conexionpws();
    try {
        Connection cc = con.getConnection();
        PreparedStatement ps = cc.prepareStatement("INSERT INTO registroip (nombrecuenta, direccionip) VALUES (?, ?)");
        ps.setString(1, nombreCuenta);
        ps.setString(2, direccionIP);
        ps.executeUpdate();
        ps.close();
        cc.close();
        System.out.println("IP registrada correctamente.");
    } catch (Exception e) {
        System.out.println("Error al registrar IP: " + e.getMessage());
    }finally {
        con.Desconectar();
    }
}



}
