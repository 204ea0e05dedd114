/*
 * Opens a fixed, non-resizable window holding one RectComp, which estimates pi while painting; an
 * optional first argument replaces its default method "M".
 */
import javax.swing.JFrame;

public class Kreiszahl {

	public Kreiszahl(){
	}
	
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setSize(600,610);
		frame.setTitle("Pi Berechnen");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);
		frame.setResizable(false);

		RectComp component = new RectComp();
		// Values other than "M" or "L" skip both calculations, so pi shows as 0.0.
		if(args.length>0)component.method = args[0];
		frame.add(component);

		frame.setVisible(true);
	}



}
