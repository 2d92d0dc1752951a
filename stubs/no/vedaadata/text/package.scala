// Stand-in for the outside library no.vedaadata.text, which no registry here serves: only what this library calls.
package no.vedaadata.text

/** The text shown for an A. */
type Render[A] = A => String

type LabelTransformer = String => String
