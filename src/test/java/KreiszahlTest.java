/*
 * Tests the Pi window and its RectComp painter by handing paintComponent a Mockito Graphics2D and
 * checking the recorded draw calls. The helpers chain: start launches main and takes the newest
 * frame, paint renders onto a fresh mock, and drawnPi reads back the number written after "Pi: "
 * at (10, 530).
 */
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.util.List;
import java.util.stream.IntStream;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

class KreiszahlTest {

	static JFrame start(String... args) {
		Kreiszahl.main(args);
		Frame[] frames = Frame.getFrames();
		// Relies on the frame just opened by main being the last one in Frame.getFrames.
		return (JFrame) frames[frames.length-1];
	}

	static Graphics2D paint(RectComp c) {
		Graphics2D g = mock(Graphics2D.class);
		c.paintComponent(g);
		return g;
	}

	static double drawnPi(Graphics2D g) {
		ArgumentCaptor<String> text = ArgumentCaptor.forClass(String.class);
		verify(g).drawString(text.capture(), eq(10), eq(530));
		return Double.parseDouble(text.getValue().substring("Pi: ".length()));
	}

	@Test
	void startOpensWindow() {
		JFrame f = start();
		assertEquals("Pi Berechnen", f.getTitle());
		assertEquals(new Dimension(600, 610), f.getSize());
		// Adding half the 600-pixel width to the left edge must land on the screen center, so the
		// window is centered horizontally.
		assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint().x, f.getX()+300);
		assertFalse(f.isResizable());
		assertTrue(f.getContentPane().getComponent(0) instanceof RectComp);
		f.dispose();
	}

	@Test
	void monteCarloDrawsDotsCircleAndPi() {
		Graphics2D g = paint(new RectComp());
		verify(g, times(20000)).drawOval(intThat(x -> x >= 10 && x < 510), intThat(y -> y >= 10 && y < 510), eq(1), eq(1));
		verify(g).drawOval(10, 10, 500, 500);
		assertEquals(Math.PI, drawnPi(g), 0.1);
		// the counted dots are those in the drawn circle, up to pixel rounding
		for(int k = 0; k < 10; k++) {
			Graphics2D p = paint(new RectComp());
			ArgumentCaptor<Integer> x = ArgumentCaptor.forClass(Integer.class), y = ArgumentCaptor.forClass(Integer.class);
			verify(p, times(20000)).drawOval(x.capture(), y.capture(), eq(1), eq(1));
			List<Integer> xs = x.getAllValues(), ys = y.getAllValues();
			// The circle's center is 10+250=260, shifted here by half a pixel, with radius 250;
			// since the estimate is 4*inside/20000, inside should equal pi*5000, within 30 dots.
			long inside = IntStream.range(0, 20000).filter(i -> Math.pow(xs.get(i)-259.5, 2)+Math.pow(ys.get(i)-259.5, 2) <= 250*250).count();
			assertEquals(inside, drawnPi(p)*5000, 30);
		}
	}

	@Test
	void seriesFromArgumentDrawsPi() {
		JFrame f = start(new String("L"));
		Graphics2D g = paint((RectComp) f.getContentPane().getComponent(0));
		assertEquals(Math.PI, drawnPi(g), 1e-4);
		f.dispose();
	}

	@Test
	void timingMeasuredOnce() {
		RectComp c = new RectComp();
		Graphics2D g = paint(c);
		long t = c.estimatedTime;
		assertTrue(t > 0);
		verify(g).drawString("NanoSek: "+t, 10, 550);
		paint(c);
		// A second paint leaves the time unchanged, so timing is taken only on the first paint.
		assertEquals(t, c.estimatedTime);
	}
}
