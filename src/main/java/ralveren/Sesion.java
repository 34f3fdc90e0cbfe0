/*
 * Keeps the logged-in account's session in public static fields and loads it from the registros
 * table into shared Swing labels on the home, profile and settings screens. CargaDatosDeUsuario
 * reads the row whose identidad equals NombreCuenta, fills the labels and fields, then runs banner
 * loading, UpgradeEstado (which calls VerCFGupgrade when upgrade is on), the project list and the
 * default-avatar fallback. Every database method builds a new conexionpws and writes to the con,
 * ps and rs statics imported from it, so a nested call replaces the caller's shared statement and
 * result set. Other methods save the chosen banner index, set the look and feel before opening
 * home or Login, and run password recovery, where ObtenerUsuarioID finds the account by email and
 * then calls ActualizarContraseñas.
 */
package ralveren;

import AppPackage.AnimationClass;

import de.javasoft.plaf.synthetica.SyntheticaBlackEyeLookAndFeel;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.sql.Connection;
import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import pd_InterfacesGraficas.pd_perfil;

import pd_InterfacesGraficas_Performance.PerformancePortafolio;

import belririx.Login;
import belririx.Warning;
import belririx.configPrincipal;
import belririx.home;
import belririx.recuperarDatos;

import static ralveren.conexionpws.con;
import static ralveren.conexionpws.ps;
import static ralveren.conexionpws.rs;

public class Sesion {
    public static String PerfilDeUnUsuario;
    public static byte[] imagenPerfilSeleccionado = null;
    public static byte[] imagenBanersDeUnUsuario = null;
    public static  byte[] imagenAvatarPortafolioAutor = null;
    public static String TituloTrabajoSeleccionado;
    public static String AutorTrabajoSeleccionado;
    public static int idComentarioEliminar;
    public static String autorComentarioSeleccionadoParaEliminar;
    /**
     * Lookup key for CargaDatosDeUsuario, UpgradeEstado, VerCFGupgrade and ActualizarBaners, so it
     * must be set before any of them runs. The ownership check at the end of CargaDatosDeUsuario
     * calls equals on it, so a null here throws there.
     */
    public static String NombreCuenta;
    /**
     * Filled from the matching registros row in CargaDatosDeUsuario. When no row matches, they
     * keep whatever values they held before.
     */
    public static String id,
            correo,
            nivel,
            rol,
            Nombre,
            ocupacion,
            descripcion;
    /**
     * Lumes comes from the tokens column. getInt returns 0 for SQL NULL, so a missing count reads
     * as 0.
     */
    public static int amigos, valoraciones, reportes,seguidores,Lumes;
    /**
     * Holds the same avatar bytes as imagenAutor. It is null when the avatar column is NULL.
     */
    public static byte[] IMG_propietarioCuenta = null;
    public static byte[] imagenAutor;
    public static byte[] imagenBaners;
    /**
     * Set to true or false by UpgradeEstado. It is left as it was when no row is found or the
     * query fails.
     */
    public static boolean UPG;
    /**
     * Written into BanersUsuario through setInt, so the signed byte is widened to int.
     */
    public static byte INDEXbanersSeleccionado;
    public static String NombreCuentaEncontradaPorCorreo;
    /**
     * Set by ObtenerUsuarioID and used as the id in the WHERE clause of ActualizarContraseñas.
     */
    public static String IDCuentaEncontradaPorCorreo;
/**
 * Needs NombreCuenta set and the home, pd_perfil and configPrincipal labels already built, since
 * it writes into their statics directly.
 */
public static void CargaDatosDeUsuario() {
    System.out.println("Inicio de carga de datos del propietario de la cuenta...");
    con = new conexionpws();
if(PerformancePortafolio.contenedorPortafolio!=null){
    PerformancePortafolio.contenedorPortafolio.removeAll();
    pd_perfil.MostrarInterface_PerformancePortafolio(); // the list, not a project left open
}
    try {
        Connection cc = con.getConnection(); // Obtenemos la conexión
        
        ps = cc.prepareStatement("SELECT * FROM registros WHERE identidad = ?");
        ps.setString(1, Sesion.NombreCuenta);
        rs = ps.executeQuery();

        byte[] image = null;
        // Only the first matching row is read. If no row matches, the labels, the fields and the
        // home screen switch are all skipped.
        if (rs.next()) {
            image = rs.getBytes("avatar");
            Sesion.IMG_propietarioCuenta = rs.getBytes("avatar");
           Sesion.imagenAutor=rs.getBytes("avatar");
            // Obtener la imagen desde la base de datos y mostrarla; sin avatar guardado,
            // verificarYAsignarIconos pone el icono por defecto
            if (image != null) {
            // Convertir la imagen a un ImageIcon
            Image img = Toolkit.getDefaultToolkit().createImage(image);
            // The top bar uses a 60x60 copy; the profile and settings avatars share one 100x100
            // icon.
            img = img.getScaledInstance(60, 60, Image.SCALE_SMOOTH); // Redimensionar si se desea
            ImageIcon icon = new ImageIcon(img);
            
            // Asignar el icono a la JLabel
            home.avatarBarra.setIcon(icon); // avatarBarra es tu etiqueta que muestra la imagen
            // Obtener la imagen desde la base de datos y mostrarla
            
            // Convertir la imagen a un ImageIcon
            Image img2 = Toolkit.getDefaultToolkit().createImage(image);
            img2 = img2.getScaledInstance(100, 100, Image.SCALE_SMOOTH); // Redimensionar si se desea
            ImageIcon icon2 = new ImageIcon(img2);
            
            // Asignar el icono a la JLabel
            pd_perfil.avatar.setIcon(icon2);
            configPrincipal.AVATAR.setIcon(icon2);
            }
                System.out.println("Datos del propietario de la cuenta consultados de forma correcta!");
                // getString on numeric columns such as valoraciones returns their text form for
                // the labels.
                pd_perfil.txtIdentidad.setText(rs.getString("identidad"));
                pd_perfil.txtCategoriaDeNivel.setText(rs.getString("nivel"));
                pd_perfil.txtRol.setText(rs.getString("rol"));
                pd_perfil.txtOcupacion.setText(rs.getString("ocupacion"));
                
                pd_perfil.CTDvaloraciones.setText(rs.getString("valoraciones"));
                pd_perfil.CTDamigos.setText(rs.getString("amigos"));
                pd_perfil.CTDseguidores.setText(rs.getString("seguidores"));
                
                Sesion.Nombre = rs.getString("Nombre");
                Sesion.correo = rs.getString("correo");
                Sesion.id = rs.getString("id");
                Sesion.nivel = rs.getString("nivel");
                Sesion.rol = rs.getString("rol");
                Sesion.ocupacion = rs.getString("ocupacion");
                Sesion.descripcion = rs.getString("descripcion");
                Sesion.Lumes = rs.getInt("tokens");
                Sesion.seguidores = rs.getInt("seguidores");
                Sesion.amigos = rs.getInt("amigos");
                Sesion.valoraciones = rs.getInt("valoraciones");
                Sesion.reportes = rs.getInt("reportes");
                home.identidad.setText(rs.getString("identidad"));
                 // The balance label shows tokens as text, read separately from the int stored in
                 // Lumes.
                 home.saldo.setText(rs.getString("tokens"));
                  pd_perfil.jLabel3.setText(NombreCuenta);
          
                AnimationClass banersUPgrade2= new AnimationClass();
                banersUPgrade2.jLabelXLeft(1, -3090, 15,2,pd_perfil.banersUPgrade3 );
     
             // The home screen switches to the profile view only when the row was found.
             home.MostrarInterface_pd_perfil();
        } else {
            System.out.println("Error de consulta en la Sesion. CargaDatosDeUsuario");
        }

        con.Desconectar();
        cc.close(); // Cerramos la conexión después de usarla
    } catch (Exception e) {
        // Any exception lands here, including a NullPointerException from a label that is not
        // built yet, and shows the shared warning window.
        con.Desconectar();
        System.out.println("Error de conexion en el metodo Carga Datos De Usuario");
        Login.WR.setVisible(false);
        Login.WR.setVisible(true);
        Warning.WRTITULO.setText("ERROR DE CONEXION");
        Warning.WRDESCRIPCION.setText("No fue posible cargar los datos de tu cuenta, hay problemas de comunicacion con el servidor.");
    }
    con.Desconectar();
    // These calls run whether the query above succeeded or failed, and each one opens its own
    // connection.
    perfil.CargarBanersIMG();
    UpgradeEstado(); // the own upgrade banners, hidden while another profile was shown
 Portafolio.VisualizarProyectos();
 System.out.println("🟢 JFrame abierto, asignando iconos...");
    // Runs last so it fills only the labels the avatar step left without a usable icon; the actual
    // assignment is queued on the event thread.
    verificarYAsignarIconos();
    
    if (home.cargaHome != null) {
        home.cargaHome.setVisible(false);
    } else {
        System.out.println("Error: cargaHome es null en este punto.");
    }
    if(pd_perfil.jButton7 != null){
        // The button shows only when the displayed identidad is the user's own. If no row was
        // found, txtIdentidad still holds its earlier text.
        if(Sesion.NombreCuenta.equals(pd_perfil.txtIdentidad.getText())){
         pd_perfil.jButton7.setVisible(true);
    }else{
         pd_perfil.jButton7.setVisible(false);    
    }
    }
}
/**
 * Loads the bundled default avatar twice, at 80x80 and 100x100, then queues it onto any of the
 * three avatar labels that have no usable image.
 */
public static void verificarYAsignarIconos() {
    System.out.println("INICIANDO VERIFICAR Y ASIGNAR ICONOS");

    // Cargar la imagen desde el classpath
    URL ruta = Registros.class.getResource("/belririx/avatarDefault.jpg");

    // If the resource is missing, the method returns and no label is touched.
    if (ruta == null) {
        System.out.println("❌ No se encontró la imagen en /belririx/avatarDefault.jpg");
        return;
    }

        // Cargar la imagen al iniciar el JFrame
        ImageIcon iconoInterrogacion = cargarYEscalarIcono(ruta, 80, 80);
        // Each call reads the resource again. A read that fails with IOException gives a null
        // icon, which then clears the label.
        ImageIcon iconoInterrogacion100 = cargarYEscalarIcono(ruta, 100, 100);

        // Ejecutar la asignación cuando la UI se cargue correctamente
        SwingUtilities.invokeLater(() -> {
            asignarIconoSiNoExiste(home.avatarBarra, iconoInterrogacion, "avatarBarra");
            asignarIconoSiNoExiste(pd_perfil.avatar, iconoInterrogacion100, "avatar");
            asignarIconoSiNoExiste(configPrincipal.AVATAR, iconoInterrogacion100, "AVATAR");
        });
}

/**
 * Decodes the image with ImageIO and scales it smoothly to the requested size. It returns null
 * only when ImageIO throws IOException.
 */
private static ImageIcon cargarYEscalarIcono(URL url, int width, int height) {
    try {
        // Cargar la imagen como BufferedImage para mayor compatibilidad
        BufferedImage bufferedImage = ImageIO.read(url);
        Image imagenEscalada = bufferedImage.getScaledInstance(width, height, Image.SCALE_SMOOTH);
        return new ImageIcon(imagenEscalada);
    } catch (IOException e) {
        System.out.println("❌ Error cargando la imagen: " + e.getMessage());
        return null;
    }
}

private static void asignarIconoSiNoExiste(JLabel label, ImageIcon icono, String nombreLabel) {
    if (label != null) {
        // An ImageIcon made from bytes that failed to decode reports a width of -1, so a broken
        // stored avatar is replaced too. The cast requires any icon already on the label to be an
        // ImageIcon.
        if (label.getIcon() == null || ((ImageIcon) label.getIcon()).getIconWidth() <= 0) {
            System.out.println("⚠️ No hay imagen en " + nombreLabel + ", asignando '?'");
            label.setIcon(null); // Asegurar que el icono anterior se elimine
            label.setIcon(icono);
            label.setText("");   // Eliminar el texto si la imagen se carga
            label.updateUI();    // Forzar actualización de la UI
        }
    } else {
        System.out.println("❌ Error: " + nombreLabel + " es null");
    }
}
/**
 * Reads the boolean upgrade column. True enables btnoc1, hides deshabilitarUP and applies the
 * banner setting; false reverses both controls.
 */
public static void UpgradeEstado() {
     System.out.println("Verificamos si el usuario tiene habilitado el upgrade...");
    con = new conexionpws();
    try {
        Connection cc = con.getConnection(); // Obtenemos la conexión
        
        ps = cc.prepareStatement("SELECT upgrade FROM registros WHERE identidad = ?");
        ps.setString(1, Sesion.NombreCuenta);
        rs = ps.executeQuery();

        
        if (rs.next()) {
                
                if(rs.getBoolean("upgrade")){
                
                System.out.println("El usuario SI tiene habiltiado el Upgrade");
                  UPG=true;
                  configPrincipal.btnoc1.setEnabled(true);
                  configPrincipal.deshabilitarUP.setVisible(false);
                      // VerCFGupgrade creates its own conexionpws and replaces the shared con, ps
                      // and rs. The Desconectar calls after it returns therefore act on that newer
                      // object.
                      VerCFGupgrade();
                
                }else{
                System.out.println("El usuario NO tiene habiltiado el Upgrade");
                UPG=false;
                configPrincipal.btnoc1.setEnabled(false);
                  configPrincipal.deshabilitarUP.setVisible(true);
                }
        } else {
            // With no row, UPG and both controls stay as they were.
            System.out.println("Error de consulta en la Sesion. UpgradeEstado");
        }

        con.Desconectar();
        cc.close(); // Cerramos la conexión después de usarla
    } catch (Exception e) {
        con.Desconectar();
        System.out.println("Error de conexion en el metodo UpgradeEstado");
    }
    con.Desconectar();
}

/**
 * Maps cfgBaners to panels: "0" shows PanelUpgrade2, "1" shows PanelUpgrade, "2" shows both. Any
 * other value shows neither, and panels are only made visible here, never hidden.
 */
public static void VerCFGupgrade() {
     System.out.println("Verificamos la cfg de upgrade...");
    con = new conexionpws();
    try {
        Connection cc = con.getConnection(); // Obtenemos la conexión
        
        ps = cc.prepareStatement("SELECT cfgBaners FROM upgrade WHERE identidad = ?");
        ps.setString(1, Sesion.NombreCuenta);
        rs = ps.executeQuery();

        
        if (rs.next()) {
                // A NULL cfgBaners makes equals throw. The generic catch then reports it as a
                // connection error.
                if(rs.getString("cfgBaners").equals("0")){
                System.out.println("El Baners es ANIMADO");
                   pd_perfil.PanelUpgrade2.setVisible(true);
                }
                if(rs.getString("cfgBaners").equals("1")){
                System.out.println("El Baners es Atwork");
                     pd_perfil.PanelUpgrade.setVisible(true);
                }
                if(rs.getString("cfgBaners").equals("2")){
                System.out.println("El Baners es Ambas");
                     pd_perfil.PanelUpgrade.setVisible(true);
                  pd_perfil.PanelUpgrade2.setVisible(true); 
                }
               
        } else {
            System.out.println("Error de consulta en la Sesion. UpgradeEstado");
        }

        con.Desconectar();
        cc.close(); // Cerramos la conexión después de usarla
    } catch (Exception e) {
        con.Desconectar();
        System.out.println("Error de conexion en el metodo UpgradeEstado");
    }
    con.Desconectar();
}


    /**
     * Writes INDEXbanersSeleccionado to BanersUsuario for the account named by NombreCuenta. The
     * count from executeUpdate decides the outcome: 0 means no row matched and the error warning
     * is shown.
     */
    public static void ActualizarBaners(){
        System.out.println("Actualizando El Baners de mi perfil.....");
         con = new conexionpws();
    try {
        Connection cc = con.getConnection();
        ps = cc.prepareStatement("UPDATE registros SET BanersUsuario=? WHERE identidad=?");
        ps.setInt(1, Sesion.INDEXbanersSeleccionado);
        ps.setString(2, Sesion.NombreCuenta);
        
        int res = ps.executeUpdate();
        if (res > 0) {
            System.out.println("Actualizacion lista !");
            // Hiding and then showing WR displays the shared warning window again even if it was
            // already open.
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
             Warning.WRTITULO.setText("DATOS GUARDADOS CON EXITO");
             Warning.WRDESCRIPCION.setText("Has actualizado tus datos de perfil de forma correcta.");
            // The reload thread starts only after a successful update, so it runs after the new
            // index is stored.
            Thread h1= new hiloCarga("procesos de carga de nuevos datos del usuario...");
            h1.start();
            
        }else{
             System.out.println("No se pudo enviar la solicitud, los datos que quieren actualizar son erroneos o no se capturaron de forma adecuada");
             Login.WR.setVisible(false);
            Login.WR.setVisible(true);
             Warning.WRTITULO.setText("ERROR AL GUARDAR DATOS");
             Warning.WRDESCRIPCION.setText("No se pudo actualizar tus datos de perfil de forma correcta.");
        }

        con.Desconectar();
        cc.close(); // Cerramos la conexión después de usarla
    } catch (Exception e) {
        con.Desconectar();
         System.out.println("Error de BD Actualizar Datos Personales");
         Login.WR.setVisible(false);
            Login.WR.setVisible(true);
             Warning.WRTITULO.setText("ERROR AL GUARDAR DATOS");
             Warning.WRDESCRIPCION.setText("No se pudo actualizar tus datos de perfil de forma correcta.");
    }
     con.Desconectar();
    
}
     /**
      * The look and feel is set before home is created so its components use it. The
      * ParseException catch compiles only because the Synthetica constructor declares that checked
      * exception.
      */
     public static void VersionProducto(){
     System.out.println("Agregamos Syntetichs...");
        try{
           
           try {
               UIManager.setLookAndFeel(new  SyntheticaBlackEyeLookAndFeel());
           } catch (UnsupportedLookAndFeelException ex) {
               Logger.getLogger(Sesion.class.getName()).log(Level.SEVERE, null, ex);
           }

        }catch(ParseException ex){
            Logger.getLogger(Sesion.class.getName()).log(Level.SEVERE, null, ex);
        }
         // home opens even when setting the look and feel failed, using whatever look and feel is
         // current.
         new home().setVisible(true);
}
     public static void LGSyntetica(){
     System.out.println("Agregamos Syntetichs...");
        try{
           
          
            try {
                // A failure here is printed and ignored; a successful Synthetica call next
                // replaces this look and feel anyway.
                UIManager.setLookAndFeel("javax.swing.plaf.synth.SynthLookAndFeel");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
               UIManager.setLookAndFeel(new  SyntheticaBlackEyeLookAndFeel());
           } catch (UnsupportedLookAndFeelException ex) {
               Logger.getLogger(Sesion.class.getName()).log(Level.SEVERE, null, ex);
           }
          
        }catch(ParseException ex){
            Logger.getLogger(Sesion.class.getName()).log(Level.SEVERE, null, ex);
        }
         // Login opens first, then the tray icon. Its Abrir item opens home only while
         // SystemTrayExample.isLoggedIn is true.
         new Login().setVisible(true);
         
         // The tray icon is added only where SystemTray is supported; otherwise the call does
         // nothing visible.
         SystemTrayExample.main(new String[0]);

}
    /**
     * Only ObtenerUsuarioID calls this, after it sets IDCuentaEncontradaPorCorreo. The new
     * password is the text of the recovery form's password field, turned from a char array into a
     * String.
     */
    public static void ActualizarContraseñas(){
        System.out.println("Actualizando La contraseña recuperada.....");
         con = new conexionpws();
    try {
        Connection cc = con.getConnection();
        ps = cc.prepareStatement("UPDATE registros SET password=? WHERE id=?");
        ps.setString(1, String.valueOf(recuperarDatos.RD.jPasswordField1.getPassword()));
        ps.setString(2, Sesion.IDCuentaEncontradaPorCorreo);
        int res = ps.executeUpdate();
        if (res > 0) {
            System.out.println("Contraseña actualizada con exito !");
            // On success, the recovery form hides its other panels and label and shows only
            // jPanel4.
            recuperarDatos.RD.jLabel12.setVisible(false);
        recuperarDatos.RD.jPanel2.setVisible(false);
        recuperarDatos.RD.jPanel3.setVisible(false);
        recuperarDatos.RD.jPanel4.setVisible(true);
        recuperarDatos.RD.jPanel5.setVisible(false);
            
        }else{
             System.out.println("No se pudo actualizar la contraseña");
             Login.WR.setVisible(false);
            Login.WR.setVisible(true);
             Warning.WRTITULO.setText("ERROR AL GUARDAR DATOS");
             Warning.WRDESCRIPCION.setText("No se pudo actualizar tu contraseña de forma correcta.");
        }

        con.Desconectar();
        cc.close(); // Cerramos la conexión después de usarla
    } catch (Exception e) {
        // Failures here are only logged; no warning window is shown.
        con.Desconectar();
         System.out.println("Error de BD Actualizar contraseña");
        
    }
     con.Desconectar();
    
}
    /**
     * Looks up the account by the email typed in the recovery form. When no row matches, it only
     * logs, and the password is left unchanged.
     */
    public static void ObtenerUsuarioID(){
        System.out.println("Buscamos el id por correo");
         con = new conexionpws();
    try {
        
        Connection cc = con.getConnection(); // Obtenemos la conexión
        
        ps = cc.prepareStatement("SELECT id, identidad FROM registros WHERE correo = ?");
        ps.setString(1, recuperarDatos.RD.jTextField2.getText());
        rs = ps.executeQuery();

        
        if (rs.next()) {
                
                // Asigna el nombre y el ID obtenidos a las variables globales
        Sesion.NombreCuentaEncontradaPorCorreo = rs.getString("identidad");
        Sesion.IDCuentaEncontradaPorCorreo = rs.getString("id");
                  System.out.println("Nombre cuenta encontrada por correo: " + Sesion.NombreCuentaEncontradaPorCorreo);
        System.out.println("ID cuenta encontrada por correo: " + Sesion.IDCuentaEncontradaPorCorreo);
        
        // This nested call replaces the shared con, ps and rs. cc stays open until it returns.
        Sesion.ActualizarContraseñas();
        } else {
            System.out.println("Error de consulta en la Sesion. UpgradeEstado");
        }

        con.Desconectar();
        cc.close(); // Cerramos la conexión después de usarla
    } catch (Exception e) {
        con.Desconectar();
        System.out.println("Error de conexion en el metodo UpgradeEstado");
    }
    con.Desconectar();
}

}
