/*
 * Base for model elements that carry a source span (start and end offsets), a parent link, a
 * lazily created list of inspection results and an abstract numeric type code. Subclasses override
 * getChildren to expose their subtree; by default it is an empty list.
 */
package solvitix.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class AbstractModelElement {
	
	private Collection<InspectionResult>	inspectionResults		= null;

	public Collection<InspectionResult> getInspectionResults() {
		// The list is created on first access, so callers never see null. addInspectionResult
		// relies on this.
		if (inspectionResults == null) {
			inspectionResults = new ArrayList<InspectionResult>(2);
		}
		return inspectionResults;
	}
	
	public void addInspectionResult ( InspectionResult inspectionResult ) {
		getInspectionResults().add(inspectionResult);
	}
	
	private int elementStart;
			
	private int elementEnd;

	public void setElementBounds(int start, int end) {
		elementStart = start;
		elementEnd = end;
	}

	public int getElementStart() {
		return elementStart;
	}

	public int getElementEnd() {
		return elementEnd;
	}
	
	public abstract int getType();
	
	public List<? extends AbstractModelElement> getChildren() {
		return Collections.emptyList();
	}
	
	private AbstractModelElement parent = null;

	public AbstractModelElement getParent() {
		return parent;
	}

	public void setParent(AbstractModelElement parent) {
		this.parent = parent;
	}
	
}
