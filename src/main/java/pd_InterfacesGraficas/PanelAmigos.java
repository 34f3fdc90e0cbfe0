package pd_InterfacesGraficas;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ralveren.hiloAmigos;

/**
 * Gestor de amigos (ruta /BuscarAmigos): amigos en contenedorConectados (tarjetas amigo1..6 y
 * amigoR1..6) y solicitudes en espera en contenedorSolicitudes (solicitud1..3). Cada vez que se
 * muestra inicia hiloAmigos, que llena ambos contenedores (Amigos.CapturarMisAmigos).
 */
public class PanelAmigos extends JPanel {

    public PanelAmigos() {
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        contenedorConectados = new JPanel();
        jScrollPane2 = new JScrollPane();
        jPanel2 = new JPanel();
        contenedorSolicitudes = new JPanel();

        setBackground(new Color(51, 51, 51));
        addAncestorListener(new AncestorListener() {
            public void ancestorAdded(AncestorEvent evt) {
                formAncestorAdded(evt);
            }
            public void ancestorMoved(AncestorEvent evt) {
            }
            public void ancestorRemoved(AncestorEvent evt) {
            }
        });
        setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Arial", 1, 20));
        jLabel1.setForeground(new Color(158, 158, 158));
        jLabel1.setText("Amigos");
        add(jLabel1, new AbsoluteConstraints(20, 15, 400, 30));

        jScrollPane1.setBorder(null);
        jPanel1.setBackground(new Color(51, 51, 51));
        jPanel1.setLayout(new BorderLayout());
        contenedorConectados.setBackground(new Color(51, 51, 51));
        contenedorConectados.setLayout(new GridLayout(0, 2, 5, 5));
        jPanel1.add(contenedorConectados, BorderLayout.NORTH);
        jScrollPane1.setViewportView(jPanel1);
        add(jScrollPane1, new AbsoluteConstraints(10, 50, 580, 300));

        jLabel2.setFont(new Font("Arial", 1, 20));
        jLabel2.setForeground(new Color(158, 158, 158));
        jLabel2.setText("Solicitudes de amistad");
        add(jLabel2, new AbsoluteConstraints(20, 360, 400, 30));

        jScrollPane2.setBorder(null);
        contenedorSolicitudes.setBackground(new Color(51, 51, 51));
        contenedorSolicitudes.setLayout(new GridLayout(0, 2, 5, 5));
        jPanel2.setBackground(new Color(51, 51, 51));
        jPanel2.setLayout(new BorderLayout());
        jPanel2.add(contenedorSolicitudes, BorderLayout.NORTH);
        jScrollPane2.setViewportView(jPanel2);
        add(jScrollPane2, new AbsoluteConstraints(10, 395, 580, 350));
    }

    private void formAncestorAdded(AncestorEvent evt) {
        Thread h = new hiloAmigos("carga de amigos...");
        h.start();
    }

    public static JPanel contenedorConectados;
    public static JPanel contenedorSolicitudes;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
}
