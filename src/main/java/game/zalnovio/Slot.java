/*
 * Models one position on the board: it derives its rectangle from the static offset tables and the
 * orientation, holds a stack of Checker pieces whose drawn locations it computes as each is added,
 * and keeps a list of adjacent slots that pieces may move to. Pieces and next slots can be
 * snapshotted with saveState and brought back with restoreState, so each restore needs an earlier
 * save. Changing orientation recomputes the bounds and shifts the pieces already present.
 */
package game.zalnovio;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

final public class Slot {

	/**
	 * The Slot class represents a space where zalnovio pieces can be
	 * placed.These Slot objects form the zalnovio grid, and are responsible
	 * for tracking and calculating the location of any zalnovio pieces
	 * presently occupying them. The Slot class also keeps track of any possible
	 * "next moves" that the pieces inside this Slot may make to reach one of
	 * their adjacent slots.
	 * 
	 *
	 */
	
        // x position of each slot; slots 12-23 mirror slots 11-0
        public static final float[] x_offsets = {0.12279999F,0.09984999F,0.07689999F,0.053949997F,0.030999996F,0.008049995F,-.032000F,
        									 -.05495f,-.07790f,-.10085f,-0.123799995F,-.14675f,
        									 -.14675f,-0.123799995F,-.10085f,-.07790f,-.05495f,-.032000F,
        									 0.008049995F,0.030999996F,0.053949997F,0.07689999F,0.09984999F,0.12279999F,
        									 .157f,
        									 .157f,
        									 -.011475f,
        									 -.011475f}; 
        									 
        // y position of each slot
        public static final float[] y_offsets_bar = {-.15500f,-.15500f,-.15500f,-.15500f,-.15500f,-.15500f,-.15500f,
        											 -.15500f,-.15500f,-.15500f,-.15500f,-.15500f,
        											 -.00000f,-.00000f,
        											 -.00000f,-.00000f,-.00000f,-.00000f,-.00000f,
        											 -.00000f,-.00000f,-.00000f,-.00000f,-.00000f,
        											 -.15500f,
        											 -.00000f,
        											 -.00500f,-.10350f};
	/**
	 * Position in the tables; 24 to 27 are the one-piece special slots, 0 to 23 the regular ones.
	 */
	private int index;
	private int orientation;
	private Rectangle bounds = null;
	private Rectangle paddedBounds = null;
	private Rectangle extendedBounds = null;
	/**
	 * A copy-on-write list lets loops over the pieces run on a snapshot while pieces are added or
	 * removed.
	 */
	private CopyOnWriteArrayList<Checker> pieces = null;
	/**
	 * Raw list that only ever holds Slot objects, hence the casts where it is iterated.
	 */
	private ArrayList nextSlots = null;
	/**
	 * Each entry is a detached Slot holding the pieces and next slots at the time of a save.
	 */
	private Stack<Slot> history = null;

	public Slot(int id, int orientation) {
		this.index = id;
		this.orientation = orientation;
		pieces = new CopyOnWriteArrayList<Checker>();
		nextSlots = new ArrayList<Slot>();
		history = new Stack<Slot>();
		computeBounds();
	} // end init method

	
	/**
	 * Only the x of existing pieces is moved; their y and offset stay as they were.
	 */
	public void setOrientation(int orientation)
	{
		this.orientation = orientation;
		computeBounds();
		float newX = getCenterX();
		for(Checker c : pieces)
		{
			c.setX(newX);
		}
	}
		
	
	private int pieceLimit()
	{
		// Slots 24 to 27 stack each piece at a new depth, the others after six pieces.
		return (index==26 || index==27 || index == 25 || index==24) ? 1 : 6;
	}
	
	private void computeBounds()
	{
				
		int i;
		
		// orientation 2 mirrors the slot positions
		if(orientation != 2)
		{
			i = index;
		}
		else
		{
			// Mirrors the table index, e.g. index 15 reads entry 20 and index 3 reads entry 8; 24
			// to 27 keep their own entries.
			i = (index < 24 && index > 11) ? 35 - index : (index >= 0 && index < 12) ? 11 - index : index;
		}
		
		float offset_x;
		if(orientation == 2 && (index == 24 || index == 25))
		{
			// Slots 24 and 25 sit beside entry 11 in mirrored mode rather than at their own entry.
			offset_x = x_offsets[11] - .057375f;
		}
		else
		{
			offset_x = x_offsets[i];
		}
				
		float offset_y = y_offsets_bar[i];
		// slots 24 and 25 are twice as wide, slots 26 and 27 half as tall
		float w = (index==24 || index==25) ? .02295f*2 : .02295f;
		float h = (index==26 || index==27) ? .0825f : .165f;
		bounds = new Rectangle(offset_x,offset_y,w,h);
		
		if(index < 0 && index >= 24)
		{
			paddedBounds = extendedBounds = bounds;
		}
		else
		{
			// The padded and extended rectangles widen the hit area around the slot by fractions
			// of its width.
			paddedBounds = new Rectangle(offset_x - .3f*w,offset_y - 1f*w, w*1.6f, h + w*2f);
			extendedBounds = new Rectangle(offset_x - .7f*w, offset_y - 1.5f*w, w*2.4f, h + w*3f);
		}
	}
	
	

	
	public void saveState()
	{
		Slot backup = new Slot(this.index,orientation);
		backup.nextSlots = new ArrayList<Slot>();
		for(Slot s: (ArrayList<Slot>)nextSlots)
		{
			backup.addNextSlot(s);
		}
		
		for(Checker p: pieces)
		{
			backup.addPiece(p);
			// addPiece on the backup set each checker's slot to the backup, so ownership is
			// pointed back here.
			p.setSlot(this);
		}
		
		
		history.push(backup);
	}
	
	public void addNextSlot(Slot s)
	{
		nextSlots.add(s);
	}
	
	public void reset()
	{
		clearNextSlots();
		pieces.clear();
		history.clear();
	}
	
	
	public void clearNextSlots()
	{
		nextSlots.clear();
	}
	
	public boolean hitTest(int action, Vector2 touch)
	{
		// Action 2 tests the exact bounds, 3 the padded ones, 4 the extended ones; any other value
		// misses.
		switch(action - 1)
		{
		case 1:
			return bounds.contains(touch.x, touch.y);
		case 2:
			return paddedBounds.contains(touch.x, touch.y);
		case 3:
			return extendedBounds.contains(touch.x, touch.y);
		default:
			return false;
		}
		
	}
	
	public Slot copy()
	{
		// The copy shares this bounds object and gets fresh checkers of the same colours, so
		// moving them leaves the originals alone.
		Slot ref = new Slot(index, orientation);
		ref.bounds = this.bounds;
		
		ref.nextSlots.clear();
		for(Slot s:(ArrayList<Slot>) nextSlots)
		{
			ref.addNextSlot(s);
		}
		
		ref.pieces.clear();
		for(Checker p: Collections.unmodifiableList(pieces))
		{
			ref.addPiece(new Checker(p.getColor()));
		}
		return ref;
	}
	
	public Rectangle getBounds()
	{
		return bounds;
	}
	
	public int getPieceType()
	{
		// An empty slot reports type 1.
		return pieces.isEmpty() ? 1 : pieces.get(0).getColor();
	}
	
	public int distanceTo(Slot s) {
		if(index==26)
		{
			// From slot 26, distance counts down from 24, e.g. to slot 20 it is 4; from slot 27 to
			// slot 3 it is also 4.
			return 24-s.index;
		}
		if(index==27)
		{
			return 1+s.index;
		}
		return Math.abs(index-s.index);
	}
	
	public List<Slot> getNextSlots()
	{
		return nextSlots;
	}
	
	public int getPieceCount()
	{
		return pieces.size();
	}
	
	public List<Checker> getPieces()
	{
		return Collections.unmodifiableList(pieces);
	}
	
	public float getCenterX()
	{
		return bounds.x + ((index==24 || index == 25) ? .02295f*2 : .02295f)/2;
	}
	
	
	public float getStackY()
	{
		float stack_y;
		int size = pieces.size();
		
		if(size == 0)
		{
			// An empty upper-row slot starts its first piece .023 below its top edge; lower-row
			// ones start .0115 above the bottom.
			if(index > 11 && index != 24 && index != 27)
			{
				float offset = (index==26 || index == 27) ? .0825f : .165f;
				stack_y = bounds.y + offset - .023f;
			}
			else
			{
				stack_y = bounds.y + .01150f;
			}
		}
		
		else if(index == 24)
		{
			// Slots 24 and 25 grow up or down from the first piece in steps of .023 for each five
			// pieces.
			stack_y = (pieces.size() / 5) * .023f + pieces.get(0).getLocation().y;
		}
		else if(index == 25)
		{
			stack_y = pieces.get(0).getLocation().y - (pieces.size() / 5) * .023f;
		}
		else if(index <=11 || index == 24 || index == 26)
		{
			// Once the limit is reached, new pieces reuse the top piece's height, e.g. size 6
			// gives (6/5-1)*.023 = 0, and are told apart by the stack offset instead.
			if(size >= pieceLimit())
			{
				float base_y = pieces.get(pieceLimit()-1).getLocation().y;
				float increment = (pieces.size()/5-1) * .023f;
				stack_y = base_y + increment;
			}
			else
			{
				stack_y = pieces.get(pieces.size() - 1).getLocation().y + .023f;
			}
		}
		else 
		{
			if(size >= pieceLimit())
			{
				float increment = (pieces.size() / 5 - 1) * .023f;
				stack_y = pieces.get(pieceLimit()-1).getLocation().y - increment;
			}
			else
			{
				stack_y = pieces.get(pieces.size() - 1).getLocation().y - .023f;
			}
		}
		return stack_y;
	}
	
	public float getStackOffset()
	{
		float mod, z;
		mod = (index == 26 || index == 27) ? .004f : -.0096F;
		
		if(pieces.size() >= pieceLimit())
		{
			// Past the limit the depth climbs by .005 per piece in groups of five, e.g. seven
			// pieces on a regular slot give -.0096 + 2*.005 = .0004.
			z = mod + ((pieces.size()%5)*.005f);
		}
		else
		{
			z = mod;
		}
		return z;
	}
	
	public int getIndex() {
		return index;
	}
	
	public boolean hasSinglePiece()
	{
		return (pieces.size()==1);
	}
	
	public boolean isEmpty()
	{
		return pieces.isEmpty();
	}
	
	public String toString()
	{
		String s;
		s = "ID: " + index + "\n";
		s += "Piece Size: " + pieces.size() + "\n";
		s += "Pieces: \n";
		for(Checker p: (List<Checker>)pieces)
		{
			s += p;
		}
		s += "Next Slots: \n";
		for(Slot ss: (ArrayList<Slot>)nextSlots)
		{
			s += ss;
		}
		return s;
	}
	
	public boolean isSingleMovable()
	{
		return (pieces.size() == 1 && index != 24 && index != 26 && index != 25 && index != 27);
	}
	
	public Checker peekPiece()
	{
		// The top of the stack is the last element.
		return pieces.isEmpty() ? null : pieces.get(pieces.size() - 1);
	}
	
	public Checker popPiece()
	{
		if (pieces.isEmpty()) return null;
		Checker c;
		c = pieces.remove(pieces.size() - 1);
		// A removed checker no longer names any slot.
		c.setSlot(null);
		return c;
	}
	
	public void addPiece(Checker c)
	{
		if(c != null)
		{
			// Location is computed before the add, so it reflects the pieces already below.
			c.setLocation(getCenterX(),getStackY(),getStackOffset());
			c.setSlot(this);
			pieces.add(c);
		}
	}
	
	public void restoreState()
	{
		// Stack.pop throws EmptyStackException if no save was made.
		Slot restore = history.pop();
		
		nextSlots.clear();
		
		for(Slot s: (ArrayList<Slot>)restore.nextSlots)
		{
			nextSlots.add(s);
		}
		
		pieces.clear();
		
		for(Checker p: restore.pieces)
		{
			// Pieces are re-added one by one so their locations and owning slot are recomputed.
			addPiece(p);
		}
		
	}

	
	
} // end class Slot
