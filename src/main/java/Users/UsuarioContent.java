/*
 * Builds one fixed 300 by 325 card for a found user, showing identity, role, occupation, level and
 * three counters. A transparent click area opens that user's profile, and three add-friend buttons
 * share one spot on the card. Its widgets are published through static fields, so text set through
 * them after construction lands on the most recent card only. Opening a profile reads the card's
 * own identity label. Each add-friend button instead copies found user 1, 2 or 3 from
 * BuscarUsuarios into EnviarSolicitud. Both actions then start a new thread from the event thread.
 */
package Users;

import com.bolivia.label.CLabel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ralveren.BuscarUsuarios;
import ralveren.EnviarSolicitud;
import ralveren.HiloVerPerfilDeUnUsuario;
import ralveren.Portafolio;
import ralveren.Sesion;
import ralveren.hiloSolicitudesAmistad;

import belririx.home;

/**
 * Tarjeta de un usuario encontrado por BuscarUsuarios. Los componentes son estaticos: cada tarjeta
 * nueva los reemplaza, y BuscarUsuarios deja visible en cada tarjeta solo el boton btnAgregarAmigoN
 * del usuario encontrado N.
 */
public class UsuarioContent extends JPanel {

    public UsuarioContent() {
        initComponents();
    }

    /**
     * Creates every widget first, then styles each one and places it on jPanel1 by absolute
     * bounds. The order of the jPanel1.add calls sets the stacking: earlier children are painted
     * over later ones and get clicks before them.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        btnAgregarAmigo1 = new JButton();
        btnAgregarAmigo2 = new JButton();
        btnAgregarAmigo3 = new JButton();
        Selected = new JButton();
        avatar = new CLabel();
        txtIdentidad = new JLabel();
        txtRol = new JLabel();
        txtOcupacion = new JLabel();
        txtCategoriaDeNivel = new JLabel();
        CTDamigos = new JLabel();
        CTDvaloraciones = new JLabel();
        CTDseguidores = new JLabel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        // Identidad de esta tarjeta (los campos estaticos pasan a la siguiente tarjeta).
        identidadTarjeta = txtIdentidad;

        setBackground(new Color(51, 51, 51));

        jPanel1.setBackground(new Color(47, 47, 47));
        jPanel1.setLayout(new AbsoluteLayout());

        btnAgregarAmigo1.setText("Agregar amigo");
        btnAgregarAmigo1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnAgregarAmigo1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAgregarAmigo1ActionPerformed(evt);
            }
        });
        // All three add-friend buttons get these same bounds, and 75 + 150 + 75 = 300 centres them
        // on the card. If more than one were visible, btnAgregarAmigo1 was added first, so it
        // would sit on top and take the click.
        jPanel1.add(btnAgregarAmigo1, new AbsoluteConstraints(75, 280, 150, 30));

        btnAgregarAmigo2.setText("Agregar amigo");
        btnAgregarAmigo2.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnAgregarAmigo2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAgregarAmigo2ActionPerformed(evt);
            }
        });
        jPanel1.add(btnAgregarAmigo2, new AbsoluteConstraints(75, 280, 150, 30));

        btnAgregarAmigo3.setText("Agregar amigo");
        btnAgregarAmigo3.setCursor(new Cursor(Cursor.HAND_CURSOR));
        btnAgregarAmigo3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAgregarAmigo3ActionPerformed(evt);
            }
        });
        jPanel1.add(btnAgregarAmigo3, new AbsoluteConstraints(75, 280, 150, 30));

        Selected.setBorder(null);
        Selected.setBorderPainted(false);
        Selected.setContentAreaFilled(false);
        Selected.setCursor(new Cursor(Cursor.HAND_CURSOR));
        Selected.setToolTipText("Ver perfil");
        Selected.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SelectedActionPerformed(evt);
            }
        });
        // Added after the buttons, so the buttons stay on top of this click area.
        jPanel1.add(Selected, new AbsoluteConstraints(0, 0, 300, 325));

        avatar.setBackground(new Color(61, 61, 61));
        avatar.setText("");
        avatar.setLineColor(new Color(47, 47, 47));
        // With x 100 and width 100, the avatar has 100 px on each side of the 300 px panel, which
        // centres it.
        jPanel1.add(avatar, new AbsoluteConstraints(100, 15, 100, 100));

        // Font style 0 is plain. The text labels span x 10 to 290 and centre their text, which
        // keeps a 10 px margin on each side of the card.
        txtIdentidad.setFont(new Font("Arial", 0, 16));
        txtIdentidad.setForeground(new Color(158, 158, 158));
        txtIdentidad.setHorizontalAlignment(SwingConstants.CENTER);
        // This placeholder stays until something sets the label, and SelectedActionPerformed would
        // then store "Identidad" as the chosen user.
        txtIdentidad.setText("Identidad");
        jPanel1.add(txtIdentidad, new AbsoluteConstraints(10, 120, 280, 25));

        txtRol.setFont(new Font("Arial", 0, 13));
        txtRol.setForeground(new Color(102, 102, 102));
        txtRol.setHorizontalAlignment(SwingConstants.CENTER);
        txtRol.setText("Rol");
        jPanel1.add(txtRol, new AbsoluteConstraints(10, 145, 280, 20));

        txtOcupacion.setFont(new Font("Arial", 0, 13));
        txtOcupacion.setForeground(new Color(102, 102, 102));
        txtOcupacion.setHorizontalAlignment(SwingConstants.CENTER);
        txtOcupacion.setText("Ocupacion");
        jPanel1.add(txtOcupacion, new AbsoluteConstraints(10, 165, 280, 20));

        txtCategoriaDeNivel.setFont(new Font("Arial", 0, 13));
        txtCategoriaDeNivel.setForeground(new Color(102, 102, 102));
        txtCategoriaDeNivel.setHorizontalAlignment(SwingConstants.CENTER);
        txtCategoriaDeNivel.setText("Nivel");
        jPanel1.add(txtCategoriaDeNivel, new AbsoluteConstraints(10, 185, 280, 20));

        // Font style 1 is bold. The counters use 90 px columns starting at x 10, 105 and 200, so
        // they end at 100, 195 and 290 with 5 px gaps between them.
        CTDamigos.setFont(new Font("Arial", 1, 15));
        CTDamigos.setForeground(new Color(158, 158, 158));
        CTDamigos.setHorizontalAlignment(SwingConstants.CENTER);
        CTDamigos.setText("0");
        jPanel1.add(CTDamigos, new AbsoluteConstraints(10, 215, 90, 20));

        CTDvaloraciones.setFont(new Font("Arial", 1, 15));
        CTDvaloraciones.setForeground(new Color(158, 158, 158));
        CTDvaloraciones.setHorizontalAlignment(SwingConstants.CENTER);
        CTDvaloraciones.setText("0");
        jPanel1.add(CTDvaloraciones, new AbsoluteConstraints(105, 215, 90, 20));

        CTDseguidores.setFont(new Font("Arial", 1, 15));
        CTDseguidores.setForeground(new Color(158, 158, 158));
        CTDseguidores.setHorizontalAlignment(SwingConstants.CENTER);
        CTDseguidores.setText("0");
        jPanel1.add(CTDseguidores, new AbsoluteConstraints(200, 215, 90, 20));

        // The captions reuse the counters' columns, and y 237 puts them 2 px below the counters,
        // which span y 215 to 235.
        jLabel1.setFont(new Font("Arial", 0, 12));
        jLabel1.setForeground(new Color(102, 102, 102));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("Amigos");
        jPanel1.add(jLabel1, new AbsoluteConstraints(10, 237, 90, 20));

        jLabel2.setFont(new Font("Arial", 0, 12));
        jLabel2.setForeground(new Color(102, 102, 102));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Valoraciones");
        jPanel1.add(jLabel2, new AbsoluteConstraints(105, 237, 90, 20));

        jLabel3.setFont(new Font("Arial", 0, 12));
        jLabel3.setForeground(new Color(102, 102, 102));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("Seguidores");
        jPanel1.add(jLabel3, new AbsoluteConstraints(200, 237, 90, 20));

        // PREFERRED_SIZE on both axes pins jPanel1 at 300 by 325, the area that Selected and every
        // absolute bound assume. The card therefore does not stretch with its container.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 300, GroupLayout.PREFERRED_SIZE));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 325, GroupLayout.PREFERRED_SIZE));
    }

    /**
     * Runs on the event thread. It reads identidadTarjeta rather than the static txtIdentidad, so
     * the name comes from the clicked card even after later cards have taken over the static
     * fields. Both session fields are written before start(), so the new thread is guaranteed to
     * see them. The loading view is shown first, and the profile load then runs off the event
     * thread.
     */
    private void SelectedActionPerformed(ActionEvent evt) {
        home.cargaHome.setVisible(true);
        Sesion.PerfilDeUnUsuario = identidadTarjeta.getText();
        Portafolio.UsuarioSeleccionado = identidadTarjeta.getText();
        Thread h6 = new HiloVerPerfilDeUnUsuario("procesos de carga de datos de un usuario...");
        h6.start();
    }

    /**
     * Takes the receiver's identity, role, level and image from the found-user-1 fields of
     * BuscarUsuarios, not from this card's labels. The receiver therefore depends only on which
     * button index is clicked. All four writes happen before start(), so the sending thread sees
     * every one of them, and the event thread returns at once.
     */
    private void btnAgregarAmigo1ActionPerformed(ActionEvent evt) {
        EnviarSolicitud.ReceptorSolicitud = BuscarUsuarios.UsuarioEncontrado1;
        EnviarSolicitud.rolReceptor = BuscarUsuarios.rolUsuarioEncontrado1;
        EnviarSolicitud.nivelReceptor = BuscarUsuarios.nivelUsuarioEncontrado1;
        EnviarSolicitud.avatarReceptor = BuscarUsuarios.IMG1;
        Thread h = new hiloSolicitudesAmistad("envio de solicitud de amistad...");
        h.start();
    }

    /**
     * Same steps as btnAgregarAmigo1ActionPerformed, but with the found-user-2 fields.
     */
    private void btnAgregarAmigo2ActionPerformed(ActionEvent evt) {
        EnviarSolicitud.ReceptorSolicitud = BuscarUsuarios.UsuarioEncontrado2;
        EnviarSolicitud.rolReceptor = BuscarUsuarios.rolUsuarioEncontrado2;
        EnviarSolicitud.nivelReceptor = BuscarUsuarios.nivelUsuarioEncontrado2;
        EnviarSolicitud.avatarReceptor = BuscarUsuarios.IMG2;
        Thread h = new hiloSolicitudesAmistad("envio de solicitud de amistad...");
        h.start();
    }

    /**
     * Same steps with the found-user-3 fields. There are only three buttons and three handlers, so
     * only three found users can be targeted from these cards.
     */
    private void btnAgregarAmigo3ActionPerformed(ActionEvent evt) {
        EnviarSolicitud.ReceptorSolicitud = BuscarUsuarios.UsuarioEncontrado3;
        EnviarSolicitud.rolReceptor = BuscarUsuarios.rolUsuarioEncontrado3;
        EnviarSolicitud.nivelReceptor = BuscarUsuarios.nivelUsuarioEncontrado3;
        EnviarSolicitud.avatarReceptor = BuscarUsuarios.IMG3;
        Thread h = new hiloSolicitudesAmistad("envio de solicitud de amistad...");
        h.start();
    }

    /**
     * Instance reference to this card's own identity label, taken in initComponents. It keeps
     * pointing here after the static txtIdentidad moves on to a later card.
     */
    private JLabel identidadTarjeta;
    /**
     * Writing through these static fields after a second card is built changes that second card,
     * not the first.
     */
    public static CLabel avatar;
    public static JButton btnAgregarAmigo1;
    public static JButton btnAgregarAmigo2;
    public static JButton btnAgregarAmigo3;
    public static JButton Selected;
    public static JLabel CTDamigos;
    public static JLabel CTDseguidores;
    public static JLabel CTDvaloraciones;
    public static JLabel txtCategoriaDeNivel;
    public static JLabel txtIdentidad;
    public static JLabel txtOcupacion;
    public static JLabel txtRol;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
}
