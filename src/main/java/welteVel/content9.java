/*
 * Builds one project card: a cover image with a title that shows on hover, the author's avatar and
 * name, and like and comment counters with their buttons. Each button handler reads the title and
 * author texts from the card's labels. It copies them into static fields of comentar, likes or
 * Sesion before starting work there, so those labels must be filled before a click means anything.
 * Almost every widget field is static, so all instances share one set of references. Each newly
 * constructed card rebinds that set to its own widgets, and the handlers of every card then read
 * those labels.
 */
package welteVel;

import com.bolivia.label.CLabel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import pd_InterfacesGraficas.comentar;

import ralveren.Sesion;
import ralveren.hiloVerUnProyectoSeleccionado;
import ralveren.likes;

public class content9 extends JPanel {
    /**
     * Static like most widgets here: initComponents reassigns it, so the card built last owns the
     * value that every instance sees.
     */
    public static CLabel avatarAutor;
    public static JLabel comentario;
    public static JLabel identidadautor;
    public static JLabel imagenPortada;
    private JButton jButton1;
    public static JButton jButton2;
    private JButton jButton3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    public static JLabel likes_2;
    /**
     * Holds the project title, which every handler uses as the project key. It is visible only
     * while the pointer is over jButton2.
     */
    public static JLabel proyectonombretxt;

    public content9() {
        initComponents();
         // Runs after initComponents because the label must exist first; hiding it here is what
         // makes the title appear only on hover.
         proyectonombretxt.setVisible(false);
    }

    /**
     * Creates every widget, then lays them out. jPanel1 stacks the title, a transparent button and
     * the cover image in one region. jPanel2 holds the avatar, the author name and the counter
     * strip jPanel3. This panel puts jPanel1 above jPanel2. Creation has to come before the layout
     * code, since the layouts reference the fields.
     */
    private void initComponents() {
        jPanel1 = new JPanel();
        proyectonombretxt = new JLabel();
        jButton2 = new JButton();
        imagenPortada = new JLabel();
        jPanel2 = new JPanel();
        avatarAutor = new CLabel();
        identidadautor = new JLabel();
        jPanel3 = new JPanel();
        jButton1 = new JButton();
        jButton3 = new JButton();
        comentario = new JLabel();
        likes_2 = new JLabel();

        setBackground(new Color(28, 28, 28));

        jPanel1.setBackground(new Color(51, 51, 51));

        proyectonombretxt.setFont(new Font("Arial", 0, 18)); // NOI18N
        proyectonombretxt.setForeground(new Color(255, 255, 255));

        // With no border and no filled content area, the button draws nothing over the cover
        // except its pressed and selected icons, so it acts as a click and hover area.
        jButton2.setBorder(null);
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        jButton2.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_debutantes/FondoTransparente1.png"))); // NOI18N
        jButton2.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_debutantes/FondoTransparente1.png"))); // NOI18N
        // Entering and leaving the button toggle the title label, which gives the hover-only
        // title.
        jButton2.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                jButton2MouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                jButton2MouseExited(evt);
            }
        });
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        imagenPortada.setHorizontalAlignment(SwingConstants.CENTER);
        imagenPortada.setIcon(new ImageIcon(getClass().getResource("/pd_img_debutantes/fondomario.jpg"))); // NOI18N
        imagenPortada.setBorder(BorderFactory.createLineBorder(new Color(28, 28, 28)));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Each component has its own parallel group beside a gap of up to 269, so title, button
        // and cover overlap in one region instead of sitting side by side. The title is fixed at
        // 249 wide between container gaps; button and cover stretch from 255.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 269, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(proyectonombretxt, GroupLayout.PREFERRED_SIZE, 249, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                )
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jButton2, GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE)
                )
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(imagenPortada, GroupLayout.PREFERRED_SIZE, 255, Short.MAX_VALUE)
                )
        );
        // The vertical groups repeat the overlap: button and cover are fixed at 264 tall from the
        // top. The title is 47 tall after a container gap, with a flexible gap of up to 204 below
        // it, so it sits at the top edge of the cover.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGap(0, 264, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(proyectonombretxt, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(204, Short.MAX_VALUE))
                )
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jButton2, GroupLayout.PREFERRED_SIZE, 264, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                )
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(imagenPortada, GroupLayout.PREFERRED_SIZE, 264, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                )
        );

        jPanel2.setBackground(new Color(28, 28, 28));

        avatarAutor.setBackground(new Color(71, 71, 71));
        avatarAutor.setText("");
        avatarAutor.setLineColor(new Color(28, 28, 28));

        identidadautor.setForeground(new Color(204, 204, 204));
        identidadautor.setText("Nombre Usuario");

        // Transparent strip with absolute placement, where each child gets x, y, width and height.
        jPanel3.setOpaque(false);
        jPanel3.setLayout(new AbsoluteLayout());

        jButton1.setIcon(new ImageIcon(getClass().getResource("/pd_img_debutantes/cora1.png"))); // NOI18N
        jButton1.setBorder(null);
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_debutantes/cora2.png"))); // NOI18N
        jButton1.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_debutantes/cora2.png"))); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Like button spans x 22 to 72. The likes_2 counter is placed at x 6 with width 40, so it
        // spans 6 to 46 and overlaps the button's left part.
        jPanel3.add(jButton1, new AbsoluteConstraints(22, 0, 50, 38));

        jButton3.setIcon(new ImageIcon(getClass().getResource("/pd_img_debutantes/coment1.png"))); // NOI18N
        jButton3.setBorder(null);
        jButton3.setBorderPainted(false);
        jButton3.setContentAreaFilled(false);
        jButton3.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_debutantes/coment2.png"))); // NOI18N
        jButton3.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_debutantes/coment2.png"))); // NOI18N
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        // A width of -1 lets AbsoluteLayout use the button's preferred width. The comment count
        // label covers x 68 to 98, so it runs into this button, which starts at x 93.
        jPanel3.add(jButton3, new AbsoluteConstraints(93, 0, -1, 38));

        comentario.setFont(new Font("Arial", 0, 13)); // NOI18N
        comentario.setForeground(new Color(204, 204, 204));
        comentario.setHorizontalAlignment(SwingConstants.RIGHT);
        // Only an initial value; any other class can overwrite it through the static field.
        comentario.setText("10");
        jPanel3.add(comentario, new AbsoluteConstraints(68, 10, 30, 20));

        likes_2.setFont(new Font("Arial", 0, 13)); // NOI18N
        likes_2.setForeground(new Color(204, 204, 204));
        likes_2.setHorizontalAlignment(SwingConstants.CENTER);
        likes_2.setText("10");
        jPanel3.add(likes_2, new AbsoluteConstraints(6, 10, 40, 20));

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The avatar is fixed at 44 wide, and the name label takes what remains after a fixed
        // trailing gap of 131. jPanel3 is right-aligned at 127 wide after a flexible gap of up to
        // 118, so the counters fill the right side of the row beside the name.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addComponent(avatarAutor, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(identidadautor, GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE)
                    .addGap(131, 131, 131))
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addGap(0, 118, Short.MAX_VALUE)
                        .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE))
                )
        );
        // Avatar and name share a baseline row 43 tall. jPanel3 also starts at the top of the same
        // band, so both rows begin at y 0.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(avatarAutor, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE)
                        .addComponent(identidadautor, GroupLayout.PREFERRED_SIZE, 43, GroupLayout.PREFERRED_SIZE))
                    .addGap(0, 25, Short.MAX_VALUE))
                .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 30, Short.MAX_VALUE))
                )
        );

        // jPanel1 spans the full width, while jPanel2 is inset by container gaps. Vertically,
        // jPanel2 follows jPanel1 after a related gap.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
    }

    private void jButton2MouseEntered(MouseEvent evt) {
    proyectonombretxt.setVisible(true);
    }

    private void jButton2MouseExited(MouseEvent evt) {
    proyectonombretxt.setVisible(false);
    }

    /**
     * Comment button: publishes this card's title and author through comentar's static fields,
     * copies the avatar icon, then refreshes the public comments view.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
    //TRAEMOS EL NOMBRE DEL PROYECTO TITULO
           comentar.NombreProyectoSeleccionado = proyectonombretxt.getText();
            System.out.println("El proyecto seleccionado es: => "+comentar.NombreProyectoSeleccionado);
            comentar.AutorProyectoSeleccionado = identidadautor.getText();
            pd_InterfacesGraficas.folio.avatarAutor.setIcon(avatarAutor.getIcon()); // this card's author in the window
            //debemos ocultar y nuevamente mostrar el panel de comentar
            comentar.cmtPublicos.setVisible(false);
            comentar.cmtPublicos.setVisible(true);//esto actualiza el comentar para mostrara todos los comentarios del proyecto proyecto selecionado
    }

    /**
     * Like button: fills the same comentar fields as the comment button, plus
     * likes.NombreDelAutorDeProyecto. These assignments come first, so they hold this card's
     * values when likes.ValidamosLikes() is called.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {
     //TRAEMOS EL NOMBRE DEL PROYECTO TITULO
           comentar.NombreProyectoSeleccionado = proyectonombretxt.getText();
           comentar.AutorProyectoSeleccionado = identidadautor.getText();
        likes.NombreDelAutorDeProyecto = identidadautor.getText();
        System.out.println("El proyecto que recive un like es: => "+comentar.NombreProyectoSeleccionado);
        likes.ValidamosLikes();
    }

    /**
     * Cover click: stores the title and author in Sesion, then starts
     * hiloVerUnProyectoSeleccionado on its own thread. start() returns at once, so the event
     * thread is not held. The Sesion fields are set before the thread starts, so they already hold
     * this card's values.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        Sesion.TituloTrabajoSeleccionado = proyectonombretxt.getText();
        Sesion.AutorTrabajoSeleccionado = identidadautor.getText();
        System.out.println("EL proyecto seleccionado es ... "+Sesion.TituloTrabajoSeleccionado);
        
        //El proyecto fue seleccionado debemos verlo
        Thread hilo = new hiloVerUnProyectoSeleccionado("procesos de carga del portafolio que se ha seleccionado...");
        hilo.start();
    }

}
