package ralveren;

import java.awt.AWTException;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import belririx.home;

public class SystemTrayExample {
    // Variable para controlar el estado de sesión
    public static boolean isLoggedIn = false;

    public SystemTrayExample() {
        if (SystemTray.isSupported()) {
            SystemTray tray = SystemTray.getSystemTray();
            
            // Cargar la imagen
            Image image = Toolkit.getDefaultToolkit()
                    .getImage(SystemTrayExample.class.getResource("/iconos/logoPX.png"));
            
            TrayIcon trayIcon = new TrayIcon(image, "PixelDesign");
            trayIcon.setImageAutoSize(true);
            
            // Crear el menú de opciones
            PopupMenu popup = new PopupMenu();
            
            // Opción "Abrir"
            MenuItem abrirItem = new MenuItem("Abrir");
            abrirItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Comprobamos si hay sesión iniciada
                    if (isLoggedIn) {
                        if (home.currentInstance != null) {
                            // Restaurar el JFrame si ya existe
                            home.currentInstance.setExtendedState(Frame.NORMAL);
                            home.currentInstance.setVisible(true);
                            home.currentInstance.toFront();
                            home.currentInstance.requestFocus();
                        } else {
                            // Crear una nueva instancia de home
                            home newHome = new home();

                            // Mostrar el JFrame
                            newHome.setVisible(true);
                        }
                    } else {
                        // Mostrar mensaje de error si no hay sesión iniciada
                        JOptionPane.showMessageDialog(null, 
                                "Debes iniciar sesión primero.", 
                                "Acceso denegado", 
                                JOptionPane.WARNING_MESSAGE);
                    }
                }

             
            });
            popup.add(abrirItem);
            
            // Opción "Salir"
            MenuItem salirItem = new MenuItem("Salir");
            salirItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    System.exit(0);
                }
            });
            popup.add(salirItem);
            
            // Asignar el menú al icono del system tray
            trayIcon.setPopupMenu(popup);
            
            try {
                tray.add(trayIcon);
            } catch (AWTException ex) {
                System.err.println("No se pudo agregar el icono al system tray: " + ex);
            }
        }
    }
    
    // Método para actualizar el estado de sesión
    public static void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }
    
    public static void main(String[] args) {
        new SystemTrayExample();
    }
}
