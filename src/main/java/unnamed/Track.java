package unnamed;

import com.drarovan.flt.document.core.iface.DocumentModel;
import com.drarovan.flt.document.core.master.AutomatableParameter;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.ramona.core.Node;
import java.util.ArrayList;
import java.util.List;

/**
 * A track of the document, with its automatable parameters, its note lane and its clips. It is a
 * channel, and a node that selections hold; it shows in one colour.
 */
public class Track extends DocumentTrack implements ParentContext, ArrangerTrackModel, Node, SelectableChannel, Channel, EntryTarget,
      com.drarovan.flt.document.core.iface.DocumentObject {
   private static final java.awt.Color COLOR = new java.awt.Color(0x4A90D9);

   private final long id = LAST_ID.incrementAndGet();
   private final MasterDocument document;
   private String name;
   private final List<AutomatableParameter> parameters = new ArrayList<>();
   private DeviceChain deviceChain;
   private final NoteLane noteLane;
   private final ClipLane clipLane;
   private TrackAutomationEditor automationEditor;

   public Track(MasterDocument document, String name) {
      this.document = document;
      this.name = name;
      this.noteLane = NoteLane.create(this);
      this.clipLane = new ClipLane(this);
   }

   @Override
   public DocumentModel getOwner() {
      return document;
   }

   @Override
   public ParentContext getParentContext() {
      return document;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   /**
    * Adds a parameter named name under the track, with its automation, to the document's index.
    */
   public AutomatableParameter addParameter(String name, Clip clip) {
      AutomatableParameter parameter = new AutomatableParameter(this, this.name + "/" + name, clip);
      parameters.add(parameter);
      document.getParameterIndex().add(parameter);
      return parameter;
   }

   public List<AutomatableParameter> getParameters() {
      return parameters;
   }

   public DeviceChain getDeviceChain() {
      return deviceChain;
   }

   public void setDeviceChain(DeviceChain deviceChain) {
      this.deviceChain = deviceChain;
   }

   public NoteLane getNoteLane() {
      return noteLane;
   }

   public ClipLane getClipLane() {
      return clipLane;
   }

   @Override
   public long getId() {
      return id;
   }

   @Override
   public String getPath() {
      return "/" + name;
   }

   @Override
   public String getNameValue() {
      return name;
   }

   @Override
   public Channel getChannel() {
      return this;
   }

   @Override
   public java.awt.Color getColorValue() {
      return COLOR;
   }

   /** A track stays in its document and shows. */
   @Override
   public boolean isDeleted() {
      return false;
   }

   @Override
   public boolean isHidden() {
      return false;
   }

   /** The first of its clips the document's selection holds, or null. */
   public ArrangerClip getSelectedClip() {
      return clipLane.getClips().stream().filter(document.getSelection()::isSelected).findFirst().orElse(null);
   }

   /** What its lanes edit: the clip selected on it, else the track itself. */
   public com.drarovan.flt.document.core.iface.DocumentObject getEditedObject() {
      final ArrangerClip clip = getSelectedClip();
      return clip != null ? clip : this;
   }

   /** The editor of the track's automation, on its first parameter until another is shown. */
   @Override
   public TrackAutomationEditor getAutomationEditor() {
      if (automationEditor == null) {
         automationEditor = new TrackAutomationEditor(this, parameters.getFirst());
      }
      return automationEditor;
   }

   /** A track's time is the document's, from its start. */
   @Override
   public TimeConverter getTimeConverter() {
      return new TimeConverter(0.0, Double.POSITIVE_INFINITY);
   }
}
