/*
 * Holds the tools an editor view offers and the tool that is chosen, and gives each tool an
 * integer id from its ToolType order. selectTool turns an id back into a ToolType and hands it,
 * with this selection and the view, to TimelineGridActions.applyTool. setSelectedTool is what
 * records the choice, which starts as POINTER. The get...Tool methods return fixed ids whether or
 * not the tool is offered, while the has...Tool methods check the offered set.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineGridActions;
import java.util.EnumSet;
import java.util.Set;

/**
 * The tools an editor view offers and the one chosen. A tool is chosen through
 * TimelineGridActions.applyTool, which switches the view over to it.
 */
public class ToolSelection {
    private final View view;
    private final Set<ToolType> tools;
    private ToolType selected = ToolType.POINTER;

    public ToolSelection(View view, Set<ToolType> tools) {
        this.view = view;
        // Copying into an EnumSet means later changes to the caller's set don't change what is
        // offered. EnumSet.copyOf throws on an empty set that is not an EnumSet.
        this.tools = EnumSet.copyOf(tools);
    }

    public int getPointerTool() {
        return ToolType.POINTER.getId();
    }

    public int getTimeSelectionTool() {
        return ToolType.TIME_SELECTION.getId();
    }

    public int getPenTool() {
        return ToolType.PEN.getId();
    }

    public int getEraserTool() {
        return ToolType.ERASER.getId();
    }

    public int getKnifeTool() {
        return ToolType.KNIFE.getId();
    }

    public int getSlideTool() {
        return ToolType.SLIDE.getId();
    }

    public int getAuditionTool() {
        return ToolType.AUDITION.getId();
    }

    public int getStretchTool() {
        return ToolType.STRETCH.getId();
    }

    public boolean hasPointerTool() {
        return tools.contains(ToolType.POINTER);
    }

    public boolean hasTimeSelectionTool() {
        return tools.contains(ToolType.TIME_SELECTION);
    }

    public boolean hasPenTool() {
        return tools.contains(ToolType.PEN);
    }

    public boolean hasEraserTool() {
        return tools.contains(ToolType.ERASER);
    }

    public boolean hasKnifeTool() {
        return tools.contains(ToolType.KNIFE);
    }

    public boolean hasSlideTool() {
        return tools.contains(ToolType.SLIDE);
    }

    public boolean hasAuditionTool() {
        return tools.contains(ToolType.AUDITION);
    }

    public boolean hasStretchTool() {
        return tools.contains(ToolType.STRETCH);
    }

    /**
     * An id outside 0..7 makes ToolType.fromId throw ArrayIndexOutOfBoundsException.
     */
    public void selectTool(int tool) {
        TimelineGridActions.applyTool(view, this, ToolType.fromId(tool));
    }

    public String getToolName(int tool) {
        return TimelineGridActions.toolDisplayName(tool, this);
    }

    public ToolType getSelectedTool() {
        return selected;
    }

    public void setSelectedTool(ToolType tool) {
        selected = tool;
    }
}
