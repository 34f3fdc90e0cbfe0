/*
 * Stand-in for com.bolivia.label.CLabel, an outside Swing component that no
 * registry serves: a JLabel that paints its icon cut to a circle, with a ring
 * of the colour given by setLineColor.
 */
package com.bolivia.label;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class CLabel extends JLabel {

    private Color lineColor = Color.WHITE;

    public void setLineColor(Color lineColor) {
        this.lineColor = lineColor;
        repaint();
    }

    public Color getLineColor() {
        return lineColor;
    }

    @Override
    protected void paintComponent(Graphics g) {
        Icon icon = getIcon();
        if (!(icon instanceof ImageIcon)) {
            super.paintComponent(g);
            return;
        }
        int size = Math.min(getWidth(), getHeight());
        int x = (getWidth() - size) / 2;
        int y = (getHeight() - size) / 2;
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        Ellipse2D circulo = new Ellipse2D.Double(x + 1, y + 1, size - 2, size - 2);
        g2.setClip(circulo);
        g2.drawImage(((ImageIcon) icon).getImage(), x, y, size, size, this);
        g2.setClip(null);
        g2.setColor(lineColor);
        g2.setStroke(new BasicStroke(2f));
        g2.draw(circulo);
        g2.dispose();
    }
}
