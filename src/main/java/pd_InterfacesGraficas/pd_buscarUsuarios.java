/*
 * Lays out the user search screen: a text box, a Buscar button, a hidden status label, a result
 * count and a two-column scrolling grid. Both input paths end in jButton1ActionPerformed, which
 * only starts a hiloBusquedaUsuarios thread; the panel itself never reads the box. The box, the
 * grid and the two labels are public static, so outside code reaches them by class name, and each
 * new pd_buscarUsuarios replaces what those fields point to.
 */
package pd_InterfacesGraficas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ralveren.hiloBusquedaUsuarios;

/**
 * Buscador de usuarios (ruta /BuscarAmigos). Enter en la caja o el boton Buscar inician
 * hiloBusquedaUsuarios, que llena contenedorDeUsuarios con tarjetas Users.UsuarioContent.
 */
public class pd_buscarUsuarios extends JPanel {

    public pd_buscarUsuarios() {
        initComponents();
        // initComponents adds giftCarga visible, so it is hidden here afterwards; nothing in this
        // class shows it again.
        giftCarga.setVisible(false);
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        EntidadUsuarioAbuscar = new JTextField();
        jButton1 = new JButton();
        giftCarga = new JLabel();
        txtcantidad = new JLabel();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        contenedorDeUsuarios = new JPanel();

        setBackground(new Color(51, 51, 51));
        setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Arial", 1, 20));
        jLabel1.setForeground(new Color(158, 158, 158));
        jLabel1.setText("Buscar usuarios");
        add(jLabel1, new AbsoluteConstraints(20, 15, 400, 30));

        EntidadUsuarioAbuscar.setBackground(new Color(47, 47, 47));
        EntidadUsuarioAbuscar.setFont(new Font("Arial", 0, 15));
        EntidadUsuarioAbuscar.setForeground(new Color(204, 204, 204));
        EntidadUsuarioAbuscar.setCaretColor(new Color(204, 204, 204));
        EntidadUsuarioAbuscar.setToolTipText("Nombre o identidad de la cuenta");
        EntidadUsuarioAbuscar.setBorder(BorderFactory.createLineBorder(new Color(81, 81, 81)));
        // A JTextField fires its action on Enter, so routing it to the same handler makes pressing
        // Enter start the same search as clicking Buscar.
        EntidadUsuarioAbuscar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        add(EntidadUsuarioAbuscar, new AbsoluteConstraints(20, 55, 400, 35));

        jButton1.setFont(new Font("Arial", 1, 14));
        jButton1.setText("Buscar");
        jButton1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        add(jButton1, new AbsoluteConstraints(430, 55, 110, 35));

        giftCarga.setFont(new Font("Arial", 0, 14));
        giftCarga.setForeground(new Color(158, 158, 158));
        giftCarga.setText("Buscando...");
        add(giftCarga, new AbsoluteConstraints(550, 55, 100, 35));

        txtcantidad.setFont(new Font("Arial", 0, 14));
        txtcantidad.setForeground(new Color(158, 158, 158));
        txtcantidad.setText("0 Resultados");
        add(txtcantidad, new AbsoluteConstraints(20, 95, 300, 25));

        jScrollPane1.setBorder(null);
        jPanel1.setBackground(new Color(51, 51, 51));
        jPanel1.setLayout(new BorderLayout());
        contenedorDeUsuarios.setBackground(new Color(51, 51, 51));
        // Zero rows lets GridLayout add rows as cards arrive, two per row with 10-pixel gaps: five
        // cards give three rows, the last holding one card.
        contenedorDeUsuarios.setLayout(new GridLayout(0, 2, 10, 10));
        // Placed at NORTH of a BorderLayout so the grid keeps its preferred height instead of
        // being stretched down the viewport when there are few results.
        jPanel1.add(contenedorDeUsuarios, BorderLayout.NORTH);
        jScrollPane1.setViewportView(jPanel1);
        add(jScrollPane1, new AbsoluteConstraints(10, 125, 640, 620));
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // Each press starts a new thread and keeps no reference to it, so nothing here waits for
        // or stops an earlier search.
        Thread h = new hiloBusquedaUsuarios("busqueda de usuarios...");
        h.start();
    }

    public static JTextField EntidadUsuarioAbuscar;
    public static JPanel contenedorDeUsuarios;
    public static JLabel giftCarga;
    public static JLabel txtcantidad;
    private JButton jButton1;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
}
