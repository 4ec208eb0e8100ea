package unnamed;

/**
 * A point that carries a weight as its value. As a note of a note lane it also sounds for a
 * duration, with its velocity as the weight.
 */
public class Note extends Event {
   private double duration;

   public Note(double time, double value, CurveType curveType, double tension) {
      super(time, value, curveType, tension);
   }

   public Note(double time, double duration, double velocity) {
      this(time, velocity, CurveType.HOLD, 0.0);
      this.duration = duration;
   }

   public void setValue(double value) {
      setValue(value, null);
   }

   public double getDuration() {
      return duration;
   }

   public void setDuration(double duration) {
      this.duration = duration;
   }

   /**
    * The time the note stops sounding.
    */
   public double getEnd() {
      return getTime() + duration;
   }

   /**
    * Plays the note over the duration a time warp gave it.
    */
   public void setTimeWarp(double warpedDuration) {
      setDuration(warpedDuration);
   }

   @Override
   public Note copy() {
      Note note = new Note(getTime(), getValue(), getCurveType(), getTension());
      note.duration = duration;
      return note;
   }

   /**
    * The path of its track, then its place among the lane's notes.
    */
   @Override
   public String getPath() {
      return ((NoteLane)getParent()).getParentTrack().getPath() + "/notes/" + getIndex();
   }
}
